/*
 * Builds PacifierViewModel objects for Dagger from two providers, one for the Application and one
 * for MeasurementUseCases. create only wraps the providers; each later get call asks both
 * providers for a value and passes the pair to newInstance, which calls the constructor directly.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.pacifier;

import android.app.Application;

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.MeasurementUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PacifierViewModel_Factory implements Factory<PacifierViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MeasurementUseCases> measurementUseCasesProvider;

  public PacifierViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MeasurementUseCases> measurementUseCasesProvider) {
    this.applicationProvider = applicationProvider;
    this.measurementUseCasesProvider = measurementUseCasesProvider;
  }

  @Override
  public PacifierViewModel get() {
    // The Application provider is asked first, then the use-case provider, and every call builds a
    // new view model rather than reusing an earlier one.
    return newInstance(applicationProvider.get(), measurementUseCasesProvider.get());
  }

  public static PacifierViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MeasurementUseCases> measurementUseCasesProvider) {
    return new PacifierViewModel_Factory(applicationProvider, measurementUseCasesProvider);
  }

  /**
   * Static so callers that already hold both values can build the view model without a factory
   * instance.
   */
  public static PacifierViewModel newInstance(Application application,
      MeasurementUseCases measurementUseCases) {
    return new PacifierViewModel(application, measurementUseCases);
  }
}

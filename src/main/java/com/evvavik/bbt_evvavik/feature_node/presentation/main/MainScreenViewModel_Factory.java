package com.evvavik.bbt_evvavik.feature_node.presentation.main;

import android.app.Application;

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.MeasurementUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MainScreenViewModel from an Application and MeasurementUseCases, asking both providers
 * again on every get() call.
 */
public final class MainScreenViewModel_Factory implements Factory<MainScreenViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MeasurementUseCases> measurementUseCasesProvider;

  public MainScreenViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MeasurementUseCases> measurementUseCasesProvider) {
    this.applicationProvider = applicationProvider;
    this.measurementUseCasesProvider = measurementUseCasesProvider;
  }

  @Override
  public MainScreenViewModel get() {
    // Each call constructs a new view model; whether the dependencies are shared depends only on
    // what the providers return.
    return newInstance(applicationProvider.get(), measurementUseCasesProvider.get());
  }

  public static MainScreenViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MeasurementUseCases> measurementUseCasesProvider) {
    return new MainScreenViewModel_Factory(applicationProvider, measurementUseCasesProvider);
  }

  public static MainScreenViewModel newInstance(Application application,
      MeasurementUseCases measurementUseCases) {
    return new MainScreenViewModel(application, measurementUseCases);
  }
}

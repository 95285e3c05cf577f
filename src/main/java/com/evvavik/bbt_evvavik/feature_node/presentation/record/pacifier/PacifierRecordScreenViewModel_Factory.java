/*
 * Builds PacifierRecordScreenViewModel objects for Dagger from three providers:
 * MeasurementUseCases, the Application and a SavedStateHandle. The constructor and create keep the
 * providers without reading them. Each get reads all three and hands the values to newInstance,
 * which passes them straight to the view model constructor in the same order.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.record.pacifier;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.MeasurementUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PacifierRecordScreenViewModel_Factory implements Factory<PacifierRecordScreenViewModel> {
  private final Provider<MeasurementUseCases> measurementUseCasesProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PacifierRecordScreenViewModel_Factory(
      Provider<MeasurementUseCases> measurementUseCasesProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.measurementUseCasesProvider = measurementUseCasesProvider;
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PacifierRecordScreenViewModel get() {
    // Providers are read in the order use cases, application, saved state. No result is cached, so
    // each get call yields a new view model, and its SavedStateHandle is whatever the provider
    // returns for that call.
    return newInstance(measurementUseCasesProvider.get(), applicationProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Same effect as the public constructor; the three providers are stored and none is asked for a
   * value yet.
   */
  public static PacifierRecordScreenViewModel_Factory create(
      Provider<MeasurementUseCases> measurementUseCasesProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PacifierRecordScreenViewModel_Factory(measurementUseCasesProvider, applicationProvider, savedStateHandleProvider);
  }

  /**
   * The parameter order mirrors the view model constructor, so any change to that constructor
   * needs a matching change here and in get.
   */
  public static PacifierRecordScreenViewModel newInstance(
      MeasurementUseCases measurementUseCases, Application application,
      SavedStateHandle savedStateHandle) {
    return new PacifierRecordScreenViewModel(measurementUseCases, application, savedStateHandle);
  }
}

/*
 * Builds BasalRecordScreenViewModel objects for Dagger from three providers: BasalUseCases, the
 * Application and a SavedStateHandle. The constructor and create only store the providers. Each
 * get call then reads all three providers and passes their values to newInstance, which calls the
 * view model constructor with them in that same order.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.record.basal;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.BasalUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasalRecordScreenViewModel_Factory implements Factory<BasalRecordScreenViewModel> {
  private final Provider<BasalUseCases> basalUseCasesProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BasalRecordScreenViewModel_Factory(Provider<BasalUseCases> basalUseCasesProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.basalUseCasesProvider = basalUseCasesProvider;
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BasalRecordScreenViewModel get() {
    // Providers are read in order: use cases, application, saved state. Nothing is cached, so two
    // get calls give two separate view models, each with whatever handle the provider returns at
    // that moment.
    return newInstance(basalUseCasesProvider.get(), applicationProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Equivalent to the public constructor; it stores the same three providers without reading them.
   */
  public static BasalRecordScreenViewModel_Factory create(
      Provider<BasalUseCases> basalUseCasesProvider, Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BasalRecordScreenViewModel_Factory(basalUseCasesProvider, applicationProvider, savedStateHandleProvider);
  }

  /**
   * Argument order matches the view model constructor, so reordering parameters here requires the
   * same change there.
   */
  public static BasalRecordScreenViewModel newInstance(BasalUseCases basalUseCases,
      Application application, SavedStateHandle savedStateHandle) {
    return new BasalRecordScreenViewModel(basalUseCases, application, savedStateHandle);
  }
}

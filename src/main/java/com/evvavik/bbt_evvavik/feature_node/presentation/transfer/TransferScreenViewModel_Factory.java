/*
 * Builds TransferScreenViewModel objects for Dagger from two dependencies, the Application and
 * BasalUseCases. The constructor stores a provider for each one. Each get() call asks both
 * providers for a value and passes them to newInstance in the order Application, then
 * BasalUseCases, which matches the view model's constructor. The static create and newInstance
 * methods allow building either object directly.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.transfer;

import android.app.Application;

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.BasalUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferScreenViewModel_Factory implements Factory<TransferScreenViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BasalUseCases> basalUseCasesProvider;

  public TransferScreenViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BasalUseCases> basalUseCasesProvider) {
    this.applicationProvider = applicationProvider;
    this.basalUseCasesProvider = basalUseCasesProvider;
  }

  @Override
  public TransferScreenViewModel get() {
    // Both providers are queried on every call. Whether they return shared or new objects depends
    // on how Dagger scopes those bindings, not on this factory.
    return newInstance(applicationProvider.get(), basalUseCasesProvider.get());
  }

  public static TransferScreenViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<BasalUseCases> basalUseCasesProvider) {
    return new TransferScreenViewModel_Factory(applicationProvider, basalUseCasesProvider);
  }

  public static TransferScreenViewModel newInstance(Application application,
      BasalUseCases basalUseCases) {
    return new TransferScreenViewModel(application, basalUseCases);
  }
}

package com.evvavik.bbt_evvavik.feature_node.presentation.delete.basal;

import android.app.Application;

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.BasalUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BasalDeleteScreenViewModel from an Application and BasalUseCases, asking both providers
 * again on every get() call.
 */
public final class BasalDeleteScreenViewModel_Factory implements Factory<BasalDeleteScreenViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BasalUseCases> basalUseCasesProvider;

  public BasalDeleteScreenViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BasalUseCases> basalUseCasesProvider) {
    this.applicationProvider = applicationProvider;
    this.basalUseCasesProvider = basalUseCasesProvider;
  }

  @Override
  public BasalDeleteScreenViewModel get() {
    // Each call constructs a new view model; whether the dependencies are shared depends only on
    // what the providers return.
    return newInstance(applicationProvider.get(), basalUseCasesProvider.get());
  }

  public static BasalDeleteScreenViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<BasalUseCases> basalUseCasesProvider) {
    return new BasalDeleteScreenViewModel_Factory(applicationProvider, basalUseCasesProvider);
  }

  public static BasalDeleteScreenViewModel newInstance(Application application,
      BasalUseCases basalUseCases) {
    return new BasalDeleteScreenViewModel(application, basalUseCases);
  }
}

package com.evvavik.bbt_evvavik.feature_node.presentation.history.basal;

import android.app.Application;

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.BasalUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BasalHistoryScreenViewModel from an Application and BasalUseCases, asking both
 * providers again on every get() call.
 */
public final class BasalHistoryScreenViewModel_Factory implements Factory<BasalHistoryScreenViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BasalUseCases> basalUseCasesProvider;

  public BasalHistoryScreenViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BasalUseCases> basalUseCasesProvider) {
    this.applicationProvider = applicationProvider;
    this.basalUseCasesProvider = basalUseCasesProvider;
  }

  @Override
  public BasalHistoryScreenViewModel get() {
    // Each call constructs a new view model; whether the dependencies are shared depends only on
    // what the providers return.
    return newInstance(applicationProvider.get(), basalUseCasesProvider.get());
  }

  public static BasalHistoryScreenViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<BasalUseCases> basalUseCasesProvider) {
    return new BasalHistoryScreenViewModel_Factory(applicationProvider, basalUseCasesProvider);
  }

  public static BasalHistoryScreenViewModel newInstance(Application application,
      BasalUseCases basalUseCases) {
    return new BasalHistoryScreenViewModel(application, basalUseCases);
  }
}

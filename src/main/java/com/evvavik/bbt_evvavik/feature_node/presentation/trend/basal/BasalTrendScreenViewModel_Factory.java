/*
 * Builds BasalTrendScreenViewModel objects for Dagger from the Application and BasalUseCases. The
 * constructor keeps a provider for each dependency. Every get() call pulls a fresh value from each
 * provider and passes them to newInstance as Application first, then BasalUseCases, which is the
 * order the view model's constructor expects. The static create and newInstance methods allow
 * construction without going through get().
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.trend.basal;

import android.app.Application;

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.BasalUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasalTrendScreenViewModel_Factory implements Factory<BasalTrendScreenViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BasalUseCases> basalUseCasesProvider;

  public BasalTrendScreenViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BasalUseCases> basalUseCasesProvider) {
    this.applicationProvider = applicationProvider;
    this.basalUseCasesProvider = basalUseCasesProvider;
  }

  @Override
  public BasalTrendScreenViewModel get() {
    // Both providers are consulted on each call. Whether the same BasalUseCases object comes back
    // each time depends on how that binding is scoped elsewhere, not on this factory.
    return newInstance(applicationProvider.get(), basalUseCasesProvider.get());
  }

  public static BasalTrendScreenViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<BasalUseCases> basalUseCasesProvider) {
    return new BasalTrendScreenViewModel_Factory(applicationProvider, basalUseCasesProvider);
  }

  public static BasalTrendScreenViewModel newInstance(Application application,
      BasalUseCases basalUseCases) {
    return new BasalTrendScreenViewModel(application, basalUseCases);
  }
}

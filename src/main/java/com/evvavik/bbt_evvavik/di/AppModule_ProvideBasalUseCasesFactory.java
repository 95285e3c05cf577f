/*
 * Dagger factory that builds BasalUseCases from a BasalRepository. The constructor and create only
 * store the repository provider. Each get call asks that provider for a repository and hands it to
 * provideBasalUseCases, which calls AppModule and rejects a null result. The static method can
 * also be called directly with a repository already in hand.
 */
package com.evvavik.bbt_evvavik.di;

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.repository.BasalRepository;
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.BasalUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBasalUseCasesFactory implements Factory<BasalUseCases> {
  private final Provider<BasalRepository> repositoryProvider;

  public AppModule_ProvideBasalUseCasesFactory(Provider<BasalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BasalUseCases get() {
    return provideBasalUseCases(repositoryProvider.get());
  }

  public static AppModule_ProvideBasalUseCasesFactory create(Provider<BasalRepository> repositoryProvider) {
    return new AppModule_ProvideBasalUseCasesFactory(repositoryProvider);
  }

  public static BasalUseCases provideBasalUseCases(BasalRepository repository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBasalUseCases(repository));
  }
}

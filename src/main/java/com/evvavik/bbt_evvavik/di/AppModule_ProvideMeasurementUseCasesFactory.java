/*
 * Dagger factory for MeasurementUseCases, the last link in a chain that starts at the database and
 * passes through MeasurementRepository. get resolves the repository through its provider on each
 * call, so the repository factory, and behind it the database factory, run as their providers
 * require. provideMeasurementUseCases then calls AppModule and throws if that returns null.
 */
package com.evvavik.bbt_evvavik.di;

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.repository.MeasurementRepository;
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.MeasurementUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMeasurementUseCasesFactory implements Factory<MeasurementUseCases> {
  private final Provider<MeasurementRepository> repositoryProvider;

  public AppModule_ProvideMeasurementUseCasesFactory(Provider<MeasurementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MeasurementUseCases get() {
    return provideMeasurementUseCases(repositoryProvider.get());
  }

  public static AppModule_ProvideMeasurementUseCasesFactory create(Provider<MeasurementRepository> repositoryProvider) {
    return new AppModule_ProvideMeasurementUseCasesFactory(repositoryProvider);
  }

  public static MeasurementUseCases provideMeasurementUseCases(MeasurementRepository repository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMeasurementUseCases(repository));
  }
}

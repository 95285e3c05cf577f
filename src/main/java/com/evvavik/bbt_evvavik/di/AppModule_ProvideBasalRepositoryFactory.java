/*
 * Dagger factory that turns a MeasurementDataBase provider into a BasalRepository. get takes the
 * database from the provider at call time and passes it to provideBasalRepository. That method
 * delegates to the AppModule object and throws a NullPointerException if the result is null.
 * Nothing is cached here, so whether the repository is shared depends on the provider and scope
 * around this factory.
 */
package com.evvavik.bbt_evvavik.di;

import com.evvavik.bbt_evvavik.feature_node.MeasurementDataBase;
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.repository.BasalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBasalRepositoryFactory implements Factory<BasalRepository> {
  private final Provider<MeasurementDataBase> dbProvider;

  public AppModule_ProvideBasalRepositoryFactory(Provider<MeasurementDataBase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BasalRepository get() {
    return provideBasalRepository(dbProvider.get());
  }

  public static AppModule_ProvideBasalRepositoryFactory create(Provider<MeasurementDataBase> dbProvider) {
    return new AppModule_ProvideBasalRepositoryFactory(dbProvider);
  }

  public static BasalRepository provideBasalRepository(MeasurementDataBase db) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBasalRepository(db));
  }
}

/*
 * Dagger factory that produces a MeasurementRepository from the database. Its only state is the
 * MeasurementDataBase provider passed to the constructor or to create. get resolves the database
 * on each call and passes it to provideMeasurementRepository. That method delegates to AppModule
 * and throws a NullPointerException on a null result. No value is cached here.
 */
package com.evvavik.bbt_evvavik.di;

import com.evvavik.bbt_evvavik.feature_node.MeasurementDataBase;
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.repository.MeasurementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMeasurementRepositoryFactory implements Factory<MeasurementRepository> {
  private final Provider<MeasurementDataBase> dbProvider;

  public AppModule_ProvideMeasurementRepositoryFactory(Provider<MeasurementDataBase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MeasurementRepository get() {
    return provideMeasurementRepository(dbProvider.get());
  }

  public static AppModule_ProvideMeasurementRepositoryFactory create(Provider<MeasurementDataBase> dbProvider) {
    return new AppModule_ProvideMeasurementRepositoryFactory(dbProvider);
  }

  public static MeasurementRepository provideMeasurementRepository(MeasurementDataBase db) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMeasurementRepository(db));
  }
}

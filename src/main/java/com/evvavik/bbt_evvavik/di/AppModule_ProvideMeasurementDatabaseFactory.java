/*
 * Dagger factory that obtains the MeasurementDataBase from the Application. get reads the
 * Application from its provider and forwards it to provideMeasurementDatabase, which calls the
 * AppModule object and throws if that returns null. This factory keeps no instance, so each get
 * calls AppModule again unless a scoped provider wraps the factory.
 */
package com.evvavik.bbt_evvavik.di;

import android.app.Application;

import com.evvavik.bbt_evvavik.feature_node.MeasurementDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMeasurementDatabaseFactory implements Factory<MeasurementDataBase> {
  private final Provider<Application> appProvider;

  public AppModule_ProvideMeasurementDatabaseFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public MeasurementDataBase get() {
    return provideMeasurementDatabase(appProvider.get());
  }

  public static AppModule_ProvideMeasurementDatabaseFactory create(Provider<Application> appProvider) {
    return new AppModule_ProvideMeasurementDatabaseFactory(appProvider);
  }

  public static MeasurementDataBase provideMeasurementDatabase(Application app) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMeasurementDatabase(app));
  }
}

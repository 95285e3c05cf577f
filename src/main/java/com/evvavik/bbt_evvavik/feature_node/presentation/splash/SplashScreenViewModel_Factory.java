/*
 * Builds SplashScreenViewModel objects for Dagger. get() reads the Application from the stored
 * provider on every call and passes it to newInstance, so each call yields a new view model. The
 * static create and newInstance methods allow direct construction.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.splash;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  private final Provider<Application> applicationProvider;

  public SplashScreenViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static SplashScreenViewModel_Factory create(Provider<Application> applicationProvider) {
    return new SplashScreenViewModel_Factory(applicationProvider);
  }

  public static SplashScreenViewModel newInstance(Application application) {
    return new SplashScreenViewModel(application);
  }
}

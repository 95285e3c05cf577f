/*
 * Builds MainActivityViewModel instances for Dagger from a provider of Application, and asks the
 * provider for a value again on each get() call.
 */
package com.evvavik.bbt_evvavik;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<Application> applicationProvider;

  public MainActivityViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  // Resolves the Application at call time rather than when the factory is constructed.
  @Override
  public MainActivityViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static MainActivityViewModel_Factory create(Provider<Application> applicationProvider) {
    return new MainActivityViewModel_Factory(applicationProvider);
  }

  // Direct construction path, used when an Application is already at hand and no provider is
  // involved.
  public static MainActivityViewModel newInstance(Application application) {
    return new MainActivityViewModel(application);
  }
}

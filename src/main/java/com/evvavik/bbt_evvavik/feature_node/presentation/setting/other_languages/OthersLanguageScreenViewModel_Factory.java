/*
 * Builds OthersLanguageScreenViewModel objects for Dagger. get() takes the current Application
 * from the stored provider and hands it to newInstance, so every call to get() constructs a new
 * view model. The static create and newInstance methods let callers build the factory or the view
 * model without an instance.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting.other_languages;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OthersLanguageScreenViewModel_Factory implements Factory<OthersLanguageScreenViewModel> {
  private final Provider<Application> applicationProvider;

  public OthersLanguageScreenViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OthersLanguageScreenViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static OthersLanguageScreenViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new OthersLanguageScreenViewModel_Factory(applicationProvider);
  }

  public static OthersLanguageScreenViewModel newInstance(Application application) {
    return new OthersLanguageScreenViewModel(application);
  }
}

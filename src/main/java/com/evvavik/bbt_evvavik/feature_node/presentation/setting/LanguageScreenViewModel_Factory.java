/*
 * Builds LanguageScreenViewModel objects for Dagger from a provider of Application. get passes the
 * provider's value to newInstance, which calls the constructor, and create wraps a provider into a
 * factory.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageScreenViewModel_Factory implements Factory<LanguageScreenViewModel> {
    private final Provider<Application> applicationProvider;

    public LanguageScreenViewModel_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LanguageScreenViewModel get() {
        // The provider is read on every call, and a fresh view model is returned each time.
        return newInstance(applicationProvider.get());
    }

    public static LanguageScreenViewModel_Factory create(
            Provider<Application> applicationProvider) {
        return new LanguageScreenViewModel_Factory(applicationProvider);
    }

    /**
     * Builds the view model directly for callers that already hold an Application.
     */
    public static LanguageScreenViewModel newInstance(Application application) {
        return new LanguageScreenViewModel(application);
    }
}

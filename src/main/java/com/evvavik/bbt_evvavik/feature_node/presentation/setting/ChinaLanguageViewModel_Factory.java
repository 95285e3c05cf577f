/*
 * Builds ChinaLanguageViewModel objects for Dagger from a provider of Application. get forwards
 * the provider's value to newInstance, and create wraps a provider into a factory.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChinaLanguageViewModel_Factory implements Factory<ChinaLanguageViewModel> {
    private final Provider<Application> applicationProvider;

    public ChinaLanguageViewModel_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChinaLanguageViewModel get() {
        // Each call reads the provider again and builds a separate view model, with no caching
        // here.
        return newInstance(applicationProvider.get());
    }

    public static ChinaLanguageViewModel_Factory create(Provider<Application> applicationProvider) {
        return new ChinaLanguageViewModel_Factory(applicationProvider);
    }

    /**
     * Direct construction from an Application the caller already holds.
     */
    public static ChinaLanguageViewModel newInstance(Application application) {
        return new ChinaLanguageViewModel(application);
    }
}

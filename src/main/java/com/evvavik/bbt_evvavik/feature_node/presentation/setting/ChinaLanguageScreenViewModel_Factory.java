/*
 * Builds ChinaLanguageScreenViewModel objects for Dagger from a provider of Application. get reads
 * the provider and hands the value to newInstance, and create wraps a provider into a factory.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChinaLanguageScreenViewModel_Factory implements Factory<ChinaLanguageScreenViewModel> {
    private final Provider<Application> applicationProvider;

    public ChinaLanguageScreenViewModel_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChinaLanguageScreenViewModel get() {
        // Asks the provider anew on each call and returns a new view model every time.
        return newInstance(applicationProvider.get());
    }

    public static ChinaLanguageScreenViewModel_Factory create(
            Provider<Application> applicationProvider) {
        return new ChinaLanguageScreenViewModel_Factory(applicationProvider);
    }

    /**
     * Direct construction for callers that already hold the Application.
     */
    public static ChinaLanguageScreenViewModel newInstance(Application application) {
        return new ChinaLanguageScreenViewModel(application);
    }
}

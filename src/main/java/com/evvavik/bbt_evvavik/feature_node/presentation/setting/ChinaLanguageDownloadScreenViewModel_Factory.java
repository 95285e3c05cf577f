/*
 * Builds ChinaLanguageDownloadScreenViewModel objects for Dagger from providers of Application and
 * SavedStateHandle. The constructor keeps both providers, and get fetches one value from each and
 * forwards them to newInstance, which runs the view model's constructor. create is the static way
 * to obtain a factory for a given pair of providers.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChinaLanguageDownloadScreenViewModel_Factory implements Factory<ChinaLanguageDownloadScreenViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public ChinaLanguageDownloadScreenViewModel_Factory(
            Provider<Application> applicationProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.applicationProvider = applicationProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public ChinaLanguageDownloadScreenViewModel get() {
        // Application is fetched first and SavedStateHandle second, matching the constructor.
        // Every call builds a new view model, and this factory keeps no instance.
        return newInstance(applicationProvider.get(), savedStateHandleProvider.get());
    }

    public static ChinaLanguageDownloadScreenViewModel_Factory create(
            Provider<Application> applicationProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new ChinaLanguageDownloadScreenViewModel_Factory(applicationProvider, savedStateHandleProvider);
    }

    /**
     * Skips the providers for callers that already hold both objects; the argument order is
     * Application, then SavedStateHandle.
     */
    public static ChinaLanguageDownloadScreenViewModel newInstance(Application application,
                                                                   SavedStateHandle savedStateHandle) {
        return new ChinaLanguageDownloadScreenViewModel(application, savedStateHandle);
    }
}

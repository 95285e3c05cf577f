/*
 * Builds BasalResultScreenViewModel objects for Dagger from three injected providers, for
 * BasalUseCases, Application and SavedStateHandle. The constructor stores the providers. Each get
 * call then asks every provider for a value and passes the three values to newInstance, which
 * calls the view model's constructor. create is the static entry point that wraps the providers
 * into a factory.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.result.basal;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.BasalUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasalResultScreenViewModel_Factory implements Factory<BasalResultScreenViewModel> {
    private final Provider<BasalUseCases> basalUseCasesProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public BasalResultScreenViewModel_Factory(Provider<BasalUseCases> basalUseCasesProvider,
                                              Provider<Application> applicationProvider,
                                              Provider<SavedStateHandle> savedStateHandleProvider) {
        this.basalUseCasesProvider = basalUseCasesProvider;
        this.applicationProvider = applicationProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public BasalResultScreenViewModel get() {
        // Providers are read in the same order as the constructor parameters. A new view model is
        // built on every call, and nothing is cached here, so any reuse comes from the providers
        // or the caller.
        return newInstance(basalUseCasesProvider.get(), applicationProvider.get(), savedStateHandleProvider.get());
    }

    public static BasalResultScreenViewModel_Factory create(
            Provider<BasalUseCases> basalUseCasesProvider,
            Provider<Application> applicationProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new BasalResultScreenViewModel_Factory(basalUseCasesProvider, applicationProvider, savedStateHandleProvider);
    }

    /**
     * Takes ready instances instead of providers, for callers that already hold the dependencies.
     * Arguments pass straight through in the same order.
     */
    public static BasalResultScreenViewModel newInstance(BasalUseCases basalUseCases,
                                                         Application application, SavedStateHandle savedStateHandle) {
        return new BasalResultScreenViewModel(basalUseCases, application, savedStateHandle);
    }
}

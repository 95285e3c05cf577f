/*
 * Builds BasalSaveScreenViewModel objects for Dagger from providers of Application and
 * BasalUseCases. The constructor stores the providers, and get reads both and forwards the values
 * to newInstance, which calls the constructor. create is the static way to wrap the two providers
 * into a factory.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.save.basal;

import android.app.Application;

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.BasalUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasalSaveScreenViewModel_Factory implements Factory<BasalSaveScreenViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<BasalUseCases> basalUseCasesProvider;

    public BasalSaveScreenViewModel_Factory(Provider<Application> applicationProvider,
                                            Provider<BasalUseCases> basalUseCasesProvider) {
        this.applicationProvider = applicationProvider;
        this.basalUseCasesProvider = basalUseCasesProvider;
    }

    @Override
    public BasalSaveScreenViewModel get() {
        // Application is read before BasalUseCases, matching the constructor order. Each call
        // yields a fresh view model.
        return newInstance(applicationProvider.get(), basalUseCasesProvider.get());
    }

    public static BasalSaveScreenViewModel_Factory create(
            Provider<Application> applicationProvider,
            Provider<BasalUseCases> basalUseCasesProvider) {
        return new BasalSaveScreenViewModel_Factory(applicationProvider, basalUseCasesProvider);
    }

    /**
     * Direct construction from existing instances; the argument order must match the view model's
     * constructor.
     */
    public static BasalSaveScreenViewModel newInstance(Application application,
                                                       BasalUseCases basalUseCases) {
        return new BasalSaveScreenViewModel(application, basalUseCases);
    }
}

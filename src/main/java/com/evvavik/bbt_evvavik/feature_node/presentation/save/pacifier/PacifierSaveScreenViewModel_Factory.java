/*
 * Builds PacifierSaveScreenViewModel objects for Dagger from a single provider of
 * MeasurementUseCases. get reads the provider and passes the value to newInstance, and create
 * wraps a provider into a new factory.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.save.pacifier;

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.MeasurementUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PacifierSaveScreenViewModel_Factory implements Factory<PacifierSaveScreenViewModel> {
    private final Provider<MeasurementUseCases> measurementUseCasesProvider;

    public PacifierSaveScreenViewModel_Factory(
            Provider<MeasurementUseCases> measurementUseCasesProvider) {
        this.measurementUseCasesProvider = measurementUseCasesProvider;
    }

    @Override
    public PacifierSaveScreenViewModel get() {
        // Calls the provider on every get, so each call builds a new view model with whatever
        // MeasurementUseCases the provider returns.
        return newInstance(measurementUseCasesProvider.get());
    }

    public static PacifierSaveScreenViewModel_Factory create(
            Provider<MeasurementUseCases> measurementUseCasesProvider) {
        return new PacifierSaveScreenViewModel_Factory(measurementUseCasesProvider);
    }

    /**
     * Lets callers that already hold MeasurementUseCases skip the provider.
     */
    public static PacifierSaveScreenViewModel newInstance(MeasurementUseCases measurementUseCases) {
        return new PacifierSaveScreenViewModel(measurementUseCases);
    }
}

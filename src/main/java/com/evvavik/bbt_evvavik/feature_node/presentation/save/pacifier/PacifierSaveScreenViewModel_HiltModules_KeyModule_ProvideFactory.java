/*
 * Provides the PacifierSaveScreenViewModel key string as a Dagger Factory. get and provide return
 * KeyModule.provide after a null check, and create reuses one shared instance.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.save.pacifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PacifierSaveScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static PacifierSaveScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // The null check throws only for a null result, and the literal returned by KeyModule
        // never is null.
        return Preconditions.checkNotNullFromProvides(PacifierSaveScreenViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The holder class defers creating INSTANCE until create is first called, and class
     * initialisation runs it once.
     */
    private static final class InstanceHolder {
        private static final PacifierSaveScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PacifierSaveScreenViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

/*
 * Wraps KeyModule.provide as a stateless Dagger Factory of String. get delegates to the static
 * provide, which adds a null check, and create returns a single shared instance.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.save.basal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasalSaveScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static BasalSaveScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws only if KeyModule.provide returns null, which cannot happen with its literal.
        return Preconditions.checkNotNullFromProvides(BasalSaveScreenViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * Lazy holder: the single INSTANCE is created on the first create call.
     */
    private static final class InstanceHolder {
        private static final BasalSaveScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BasalSaveScreenViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

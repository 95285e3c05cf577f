/*
 * Exposes the LanguageScreenViewModel key string as a Dagger Factory. get and provide return
 * KeyModule.provide after a null check, and create reuses a single instance.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static LanguageScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws only if KeyModule.provide returned null, which its literal cannot.
        return Preconditions.checkNotNullFromProvides(LanguageScreenViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The holder idiom defers creating INSTANCE to the first create call and runs it once.
     */
    private static final class InstanceHolder {
        private static final LanguageScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageScreenViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

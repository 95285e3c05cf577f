/*
 * Exposes the ChinaLanguageScreenViewModel key string as a Dagger Factory. get and provide return
 * KeyModule.provide after a null check, and create hands out a single shared instance.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaLanguageScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static ChinaLanguageScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws only when KeyModule.provide yields null, which its literal never does.
        return Preconditions.checkNotNullFromProvides(ChinaLanguageScreenViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The holder class creates INSTANCE once, on the first create call.
     */
    private static final class InstanceHolder {
        private static final ChinaLanguageScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChinaLanguageScreenViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

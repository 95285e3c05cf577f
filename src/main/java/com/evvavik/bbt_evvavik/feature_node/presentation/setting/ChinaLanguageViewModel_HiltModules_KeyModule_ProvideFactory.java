/*
 * Supplies the ChinaLanguageViewModel key string as a Dagger Factory. get delegates to the static
 * provide, which null-checks KeyModule.provide, and create returns one shared stateless instance.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static ChinaLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // The null check throws only for null, and the returned literal never is null.
        return Preconditions.checkNotNullFromProvides(ChinaLanguageViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * INSTANCE is created lazily and once, when create first reads it.
     */
    private static final class InstanceHolder {
        private static final ChinaLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChinaLanguageViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

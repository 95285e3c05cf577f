/*
 * Supplies the ChinaLanguageDownloadScreenViewModel key string through a Dagger Factory. get
 * delegates to the static provide, which null-checks KeyModule.provide, and create returns one
 * shared instance because the factory holds no state.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaLanguageDownloadScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static ChinaLanguageDownloadScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws on null. A string literal always passes.
        return Preconditions.checkNotNullFromProvides(ChinaLanguageDownloadScreenViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * INSTANCE is initialised lazily and only once, the first time create reads it.
     */
    private static final class InstanceHolder {
        private static final ChinaLanguageDownloadScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChinaLanguageDownloadScreenViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

/*
 * Registers ChinaLanguageScreenViewModel with Dagger under its class-name string. KeyModule puts
 * the string into a set, and BindsModule binds the view model into a map of ViewModel keyed by
 * that string.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChinaLanguageScreenViewModel_HiltModules {
    private ChinaLanguageScreenViewModel_HiltModules() {
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "com.evvavik.bbt_evvavik.feature_node.presentation.setting.ChinaLanguageScreenViewModel";
        }
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * The abstract method has no body, and Dagger binds its argument into the map. The key
         * literal must match the KeyModule string exactly.
         */
        @Binds
        @IntoMap
        @StringKey("com.evvavik.bbt_evvavik.feature_node.presentation.setting.ChinaLanguageScreenViewModel")
        public abstract ViewModel binds(ChinaLanguageScreenViewModel vm);
    }
}

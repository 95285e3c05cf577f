/*
 * Registers ChinaLanguageViewModel with Dagger by its class-name string. KeyModule adds the string
 * to a set, and BindsModule maps the same string to the view model in a map of ViewModel.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChinaLanguageViewModel_HiltModules {
    private ChinaLanguageViewModel_HiltModules() {
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "com.evvavik.bbt_evvavik.feature_node.presentation.setting.ChinaLanguageViewModel";
        }
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Keep this key literal equal to the KeyModule string, because the two entries refer to
         * the same view model.
         */
        @Binds
        @IntoMap
        @StringKey("com.evvavik.bbt_evvavik.feature_node.presentation.setting.ChinaLanguageViewModel")
        public abstract ViewModel binds(ChinaLanguageViewModel vm);
    }
}

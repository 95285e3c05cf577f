/*
 * Registers LanguageScreenViewModel with Dagger through one class-name string. KeyModule adds it
 * to a set of strings, and BindsModule binds the view model under that key in a map of ViewModel.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LanguageScreenViewModel_HiltModules {
    private LanguageScreenViewModel_HiltModules() {
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "com.evvavik.bbt_evvavik.feature_node.presentation.setting.LanguageScreenViewModel";
        }
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * The StringKey literal must equal KeyModule.provide's string, so a class rename needs
         * both changed.
         */
        @Binds
        @IntoMap
        @StringKey("com.evvavik.bbt_evvavik.feature_node.presentation.setting.LanguageScreenViewModel")
        public abstract ViewModel binds(LanguageScreenViewModel vm);
    }
}

/*
 * Registers BasalResultScreenViewModel with Dagger through two modules that share one string key.
 * KeyModule adds the key to a set of strings, and BindsModule puts the view model into a map of
 * ViewModel under that key.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.result.basal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BasalResultScreenViewModel_HiltModules {
    /**
     * The private constructor keeps this holder class from being instantiated; only its nested
     * modules are used.
     */
    private BasalResultScreenViewModel_HiltModules() {
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "com.evvavik.bbt_evvavik.feature_node.presentation.result.basal.BasalResultScreenViewModel";
        }
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * This string must stay identical to the one KeyModule returns, so the set entry and the
         * map key name the same view model.
         */
        @Binds
        @IntoMap
        @StringKey("com.evvavik.bbt_evvavik.feature_node.presentation.result.basal.BasalResultScreenViewModel")
        public abstract ViewModel binds(BasalResultScreenViewModel vm);
    }
}

/*
 * Registers BasalSaveScreenViewModel with Dagger using one class-name string. KeyModule
 * contributes it to a string set, and BindsModule maps that same string to the view model in a map
 * of ViewModel.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.save.basal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BasalSaveScreenViewModel_HiltModules {
    private BasalSaveScreenViewModel_HiltModules() {
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "com.evvavik.bbt_evvavik.feature_node.presentation.save.basal.BasalSaveScreenViewModel";
        }
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Dagger supplies the body of this abstract method and binds the argument as the map
         * value. The key literal must match KeyModule.provide exactly.
         */
        @Binds
        @IntoMap
        @StringKey("com.evvavik.bbt_evvavik.feature_node.presentation.save.basal.BasalSaveScreenViewModel")
        public abstract ViewModel binds(BasalSaveScreenViewModel vm);
    }
}

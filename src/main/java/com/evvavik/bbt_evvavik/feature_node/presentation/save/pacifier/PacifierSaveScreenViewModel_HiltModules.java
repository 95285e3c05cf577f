/*
 * Registers PacifierSaveScreenViewModel with Dagger under its class-name string. KeyModule adds
 * the string to a set, and BindsModule binds the view model into a map of ViewModel keyed by the
 * same string.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.save.pacifier;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PacifierSaveScreenViewModel_HiltModules {
    private PacifierSaveScreenViewModel_HiltModules() {
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "com.evvavik.bbt_evvavik.feature_node.presentation.save.pacifier.PacifierSaveScreenViewModel";
        }
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Dagger rejects two entries with the same key in one map, and this key must also equal
         * the KeyModule string, so a rename has to update both literals.
         */
        @Binds
        @IntoMap
        @StringKey("com.evvavik.bbt_evvavik.feature_node.presentation.save.pacifier.PacifierSaveScreenViewModel")
        public abstract ViewModel binds(PacifierSaveScreenViewModel vm);
    }
}

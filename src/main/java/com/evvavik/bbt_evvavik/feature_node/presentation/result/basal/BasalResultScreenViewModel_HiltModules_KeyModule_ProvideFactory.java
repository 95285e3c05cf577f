/*
 * Exposes the KeyModule key string as a Dagger Factory. get and the static provide both return
 * KeyModule.provide after a null check, and create returns one shared instance, since the factory
 * holds no state.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.result.basal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasalResultScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static BasalResultScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws if the provides method returns null. A string literal is
        // never null, so this check always passes.
        return Preconditions.checkNotNullFromProvides(BasalResultScreenViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * INSTANCE is built only when create first touches this holder class, and the JVM's class
     * initialisation makes that happen once across threads.
     */
    private static final class InstanceHolder {
        private static final BasalResultScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BasalResultScreenViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

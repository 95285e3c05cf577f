/*
 * Exposes the KeyModule string as a Dagger Factory, with one stateless instance shared by all
 * callers.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResultScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returned null, checkNotNullFromProvides would throw a
    // NullPointerException rather than let null into the set.
    return Preconditions.checkNotNullFromProvides(ResultScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built lazily the first time create touches the holder class.
     */
    private static final ResultScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResultScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the KeyModule string as a Dagger Factory, with one shared stateless instance.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.pacifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PacifierViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PacifierViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
    // never reaches the set.
    return Preconditions.checkNotNullFromProvides(PacifierViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder is initialized on the first create call, so the instance is built lazily and only
     * once.
     */
    private static final PacifierViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PacifierViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Offers the KeyModule string through a Dagger Factory, using one shared stateless instance for
 * every caller.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.record.pacifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PacifierRecordScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PacifierRecordScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides raises a NullPointerException when the module returns null, so the
    // set never receives null.
    return Preconditions.checkNotNullFromProvides(PacifierRecordScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class loads on the first create call, so this instance is built lazily and only
     * once.
     */
    private static final PacifierRecordScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PacifierRecordScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps the KeyModule string in a Dagger Factory, served by a single shared stateless instance.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.record.basal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasalRecordScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BasalRecordScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of adding null to the set.
    return Preconditions.checkNotNullFromProvides(BasalRecordScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built when the holder class is first loaded, which happens on the first create call.
     */
    private static final BasalRecordScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BasalRecordScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

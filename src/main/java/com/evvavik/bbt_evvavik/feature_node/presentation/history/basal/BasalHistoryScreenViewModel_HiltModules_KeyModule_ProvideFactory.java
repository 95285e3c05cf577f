package com.evvavik.bbt_evvavik.feature_node.presentation.history.basal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasalHistoryScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BasalHistoryScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance is created lazily through the holder class; this is possible because the
    // factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if KeyModule.provide ever returns null.
    return Preconditions.checkNotNullFromProvides(BasalHistoryScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BasalHistoryScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BasalHistoryScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies BasalTrendScreenViewModel's key string to Dagger. get() delegates to the static
 * provide(), which calls KeyModule.provide() and throws through
 * Preconditions.checkNotNullFromProvides on a null result.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.trend.basal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasalTrendScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory holds no fields, so create() always returns the single instance created when
   * InstanceHolder is first loaded.
   */
  public static BasalTrendScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BasalTrendScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BasalTrendScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BasalTrendScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

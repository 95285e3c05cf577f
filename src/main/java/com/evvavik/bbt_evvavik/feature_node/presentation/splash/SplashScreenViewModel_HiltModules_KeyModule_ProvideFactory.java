/*
 * Supplies SplashScreenViewModel's key string to Dagger. get() delegates to the static provide(),
 * which calls KeyModule.provide() and rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The class keeps no state, so create() always returns the single instance held by the lazily
   * loaded InstanceHolder.
   */
  public static SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SplashScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies TransferScreenViewModel's key string to Dagger. get() delegates to the static
 * provide(), which calls KeyModule.provide() and throws through
 * Preconditions.checkNotNullFromProvides if the result is null.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.transfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory is stateless, so create() returns the one instance built when InstanceHolder is
   * first loaded.
   */
  public static TransferScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TransferScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TransferScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

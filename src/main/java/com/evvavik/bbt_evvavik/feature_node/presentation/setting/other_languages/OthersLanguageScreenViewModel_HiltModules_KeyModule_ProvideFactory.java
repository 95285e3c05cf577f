/*
 * Supplies the view model key string to Dagger. get() and the static provide() both call
 * KeyModule.provide() and pass the result through Preconditions.checkNotNullFromProvides, which
 * throws if that @Provides method returns null.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting.other_languages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OthersLanguageScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory holds no state, so create() returns one shared instance, made when InstanceHolder
   * is first loaded.
   */
  public static OthersLanguageScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OthersLanguageScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OthersLanguageScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OthersLanguageScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

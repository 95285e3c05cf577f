/*
 * Registers ResultScreenViewModel with Dagger under its fully qualified class name. BindsModule
 * enters the bound instance into a ViewModel map with that key, and KeyModule contributes the same
 * name to a string set.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.result;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResultScreenViewModel_HiltModules {
  private ResultScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule returns, or the set entry has no matching map
     * entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.evvavik.bbt_evvavik.feature_node.presentation.result.ResultScreenViewModel")
    public abstract ViewModel binds(ResultScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.evvavik.bbt_evvavik.feature_node.presentation.result.ResultScreenViewModel";
    }
  }
}

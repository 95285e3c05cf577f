/*
 * Registers BasalTrendScreenViewModel with Hilt through two Dagger modules that share its fully
 * qualified class name as the key.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.trend.basal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BasalTrendScreenViewModel_HiltModules {
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.evvavik.bbt_evvavik.feature_node.presentation.trend.basal.BasalTrendScreenViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evvavik.bbt_evvavik.feature_node.presentation.trend.basal.BasalTrendScreenViewModel")
    public abstract ViewModel binds(BasalTrendScreenViewModel vm);
  }

  private BasalTrendScreenViewModel_HiltModules() {
  }
}

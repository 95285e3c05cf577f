package com.evvavik.bbt_evvavik.feature_node.presentation.delete.basal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the key and binding modules for BasalDeleteScreenViewModel; the private constructor keeps
 * the holder itself from being instantiated.
 */
public final class BasalDeleteScreenViewModel_HiltModules {
  private BasalDeleteScreenViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.evvavik.bbt_evvavik.feature_node.presentation.delete.basal.BasalDeleteScreenViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evvavik.bbt_evvavik.feature_node.presentation.delete.basal.BasalDeleteScreenViewModel")
    public abstract ViewModel binds(BasalDeleteScreenViewModel vm);
  }
}

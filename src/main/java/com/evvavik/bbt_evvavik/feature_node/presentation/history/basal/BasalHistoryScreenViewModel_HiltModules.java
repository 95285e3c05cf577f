package com.evvavik.bbt_evvavik.feature_node.presentation.history.basal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the key and binding modules for BasalHistoryScreenViewModel; the private constructor keeps
 * the holder itself from being instantiated.
 */
public final class BasalHistoryScreenViewModel_HiltModules {
  private BasalHistoryScreenViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.evvavik.bbt_evvavik.feature_node.presentation.history.basal.BasalHistoryScreenViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evvavik.bbt_evvavik.feature_node.presentation.history.basal.BasalHistoryScreenViewModel")
    public abstract ViewModel binds(BasalHistoryScreenViewModel vm);
  }
}

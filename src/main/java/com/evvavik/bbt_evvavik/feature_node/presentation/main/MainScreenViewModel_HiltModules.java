package com.evvavik.bbt_evvavik.feature_node.presentation.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the key and binding modules for MainScreenViewModel; the private constructor keeps the
 * holder from being instantiated.
 */
public final class MainScreenViewModel_HiltModules {
  private MainScreenViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.evvavik.bbt_evvavik.feature_node.presentation.main.MainScreenViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evvavik.bbt_evvavik.feature_node.presentation.main.MainScreenViewModel")
    public abstract ViewModel binds(MainScreenViewModel vm);
  }
}

/*
 * Registers SplashScreenViewModel with Hilt through two Dagger modules keyed by its fully
 * qualified class name.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashScreenViewModel_HiltModules {
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.evvavik.bbt_evvavik.feature_node.presentation.splash.SplashScreenViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evvavik.bbt_evvavik.feature_node.presentation.splash.SplashScreenViewModel")
    public abstract ViewModel binds(SplashScreenViewModel vm);
  }

  private SplashScreenViewModel_HiltModules() {
  }
}

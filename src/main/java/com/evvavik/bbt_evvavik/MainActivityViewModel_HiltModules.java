/*
 * Registers MainActivityViewModel with Hilt's ViewModel lookup. BindsModule puts it into a
 * ViewModel map under its class name, and KeyModule adds the same name to a string set.
 */
package com.evvavik.bbt_evvavik;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evvavik.bbt_evvavik.MainActivityViewModel")
    public abstract ViewModel binds(MainActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the @StringKey above exactly, or the set entry and the map entry no
      // longer pair up.
      return "com.evvavik.bbt_evvavik.MainActivityViewModel";
    }
  }
}

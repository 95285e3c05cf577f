/*
 * Registers PacifierViewModel with Dagger under its fully qualified class name. BindsModule puts
 * the bound instance into a ViewModel map under that name, and KeyModule adds the same name to a
 * set of strings.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.pacifier;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PacifierViewModel_HiltModules {
  private PacifierViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule returns, or the set and the map stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("com.evvavik.bbt_evvavik.feature_node.presentation.pacifier.PacifierViewModel")
    public abstract ViewModel binds(PacifierViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.evvavik.bbt_evvavik.feature_node.presentation.pacifier.PacifierViewModel";
    }
  }
}

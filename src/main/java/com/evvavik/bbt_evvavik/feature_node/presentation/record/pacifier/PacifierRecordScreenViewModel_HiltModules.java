/*
 * Registers PacifierRecordScreenViewModel with Dagger using its fully qualified class name.
 * BindsModule places the bound instance in a ViewModel map under that name, and KeyModule adds the
 * same name to a set of strings.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.record.pacifier;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PacifierRecordScreenViewModel_HiltModules {
  private PacifierRecordScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key equal to the KeyModule string, or the entries in the set and the map no longer
     * match.
     */
    @Binds
    @IntoMap
    @StringKey("com.evvavik.bbt_evvavik.feature_node.presentation.record.pacifier.PacifierRecordScreenViewModel")
    public abstract ViewModel binds(PacifierRecordScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.evvavik.bbt_evvavik.feature_node.presentation.record.pacifier.PacifierRecordScreenViewModel";
    }
  }
}

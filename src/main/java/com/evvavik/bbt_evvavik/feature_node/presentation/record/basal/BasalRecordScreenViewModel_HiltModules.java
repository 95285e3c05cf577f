/*
 * Registers BasalRecordScreenViewModel with Dagger by its fully qualified class name. BindsModule
 * enters the bound instance into a ViewModel map keyed by that name, while KeyModule contributes
 * the identical name to a string set.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.record.basal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BasalRecordScreenViewModel_HiltModules {
  private BasalRecordScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the KeyModule string must stay identical for the set entry to find its map
     * entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.evvavik.bbt_evvavik.feature_node.presentation.record.basal.BasalRecordScreenViewModel")
    public abstract ViewModel binds(BasalRecordScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.evvavik.bbt_evvavik.feature_node.presentation.record.basal.BasalRecordScreenViewModel";
    }
  }
}

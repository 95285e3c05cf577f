/*
 * Registers TransferScreenViewModel with Hilt through two Dagger modules keyed by its fully
 * qualified class name.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.transfer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TransferScreenViewModel_HiltModules {
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.evvavik.bbt_evvavik.feature_node.presentation.transfer.TransferScreenViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evvavik.bbt_evvavik.feature_node.presentation.transfer.TransferScreenViewModel")
    public abstract ViewModel binds(TransferScreenViewModel vm);
  }

  private TransferScreenViewModel_HiltModules() {
  }
}

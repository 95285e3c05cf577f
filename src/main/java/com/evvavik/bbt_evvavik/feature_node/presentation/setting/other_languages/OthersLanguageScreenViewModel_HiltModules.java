/*
 * Registers OthersLanguageScreenViewModel with Hilt through two Dagger modules that share one key,
 * the view model's fully qualified class name.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting.other_languages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OthersLanguageScreenViewModel_HiltModules {
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.evvavik.bbt_evvavik.feature_node.presentation.setting.other_languages.OthersLanguageScreenViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evvavik.bbt_evvavik.feature_node.presentation.setting.other_languages.OthersLanguageScreenViewModel")
    public abstract ViewModel binds(OthersLanguageScreenViewModel vm);
  }

  private OthersLanguageScreenViewModel_HiltModules() {
  }
}

package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.choose_device_dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the key and binding modules for ChooseDeviceDialogViewModel; the private constructor keeps
 * the holder from being instantiated.
 */
public final class ChooseDeviceDialogViewModel_HiltModules {
  private ChooseDeviceDialogViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The key is the view model's fully qualified class name and changes if the class is moved
      // or renamed.
      return "com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.choose_device_dialog.ChooseDeviceDialogViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.choose_device_dialog.ChooseDeviceDialogViewModel")
    public abstract ViewModel binds(ChooseDeviceDialogViewModel vm);
  }
}

package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.choose_device_dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseDeviceDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseDeviceDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance is created lazily through the holder class, because the factory holds no
    // state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if KeyModule.provide ever returns null instead of the key.
    return Preconditions.checkNotNullFromProvides(ChooseDeviceDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChooseDeviceDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseDeviceDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

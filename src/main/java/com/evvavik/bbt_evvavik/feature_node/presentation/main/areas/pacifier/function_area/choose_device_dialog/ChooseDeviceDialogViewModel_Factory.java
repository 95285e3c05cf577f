package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.choose_device_dialog;

import dagger.internal.Factory;

/**
 * ChooseDeviceDialogViewModel has no dependencies, so one stateless factory instance is shared.
 */
public final class ChooseDeviceDialogViewModel_Factory implements Factory<ChooseDeviceDialogViewModel> {
  @Override
  public ChooseDeviceDialogViewModel get() {
    // The factory is shared, but every call still returns a new view model.
    return newInstance();
  }

  public static ChooseDeviceDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseDeviceDialogViewModel newInstance() {
    return new ChooseDeviceDialogViewModel();
  }

  private static final class InstanceHolder {
    private static final ChooseDeviceDialogViewModel_Factory INSTANCE = new ChooseDeviceDialogViewModel_Factory();
  }
}

/*
 * Inputs accepted by ChooseDeviceDialogViewModel.onEvent, each mapped to the UiEvent object of the
 * same name.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.choose_device_dialog

sealed class ChooseDeviceDialogEvent {
    object ToggleDialogState: ChooseDeviceDialogEvent()
    object DisableDialogState: ChooseDeviceDialogEvent()
}

/*
 * Relays dialog events as one-shot UI events: onEvent maps each ChooseDeviceDialogEvent to its
 * UiEvent and emits it on eventFlow from a viewModelScope coroutine, while keeping no dialog state
 * of its own.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.choose_device_dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ChooseDeviceDialogViewModel @Inject constructor(

): ViewModel(){
    /**
     * With no replay or buffer, an event emitted while nothing collects is lost, and emit suspends
     * until current collectors take it.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow: SharedFlow<UiEvent> = _eventFlow.asSharedFlow()

    fun onEvent(event: ChooseDeviceDialogEvent) {
        when (event) {
            is ChooseDeviceDialogEvent.ToggleDialogState -> {
                emitToggleDialogState()
            }
            is ChooseDeviceDialogEvent.DisableDialogState -> {
                emitDisableDialogState()
            }
        }
    }

    private fun emitToggleDialogState(){
        // Launching lets onEvent return at once even though emit can suspend.
        viewModelScope.launch {
            try{
                _eventFlow.emit(UiEvent.ToggleDialogState)
            }catch (e: Exception){
            }
        }
    }

    private fun emitDisableDialogState(){
        viewModelScope.launch {
            try{
                _eventFlow.emit(UiEvent.DisableDialogState)
            }catch (e: Exception){
            }
        }
    }

    sealed class UiEvent {
        object ToggleDialogState: UiEvent()
        object DisableDialogState: UiEvent()
    }

}

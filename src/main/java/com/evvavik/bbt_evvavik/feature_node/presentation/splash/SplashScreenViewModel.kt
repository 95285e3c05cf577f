/*
 * Runs a splash-screen device picker. Init reads the last used device from shared preferences and
 * sets both indexes to its position from AppIconList. A tap on a supported device navigates if
 * that device is already selected; otherwise it starts a rotation toward it, and the rotating flag
 * blocks further taps until the UI sends FinishedChangeSelectDevice. Screen data is exposed as
 * Compose State, and one-off actions go out as UiEvent values on a SharedFlow, each emitted from
 * its own coroutine in viewModelScope.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.splash

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evvavik.bbt_evvavik.AppIconList
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.util.Screen
import com.evvavik.bbt_evvavik.methods.CheckLanguage
import com.evvavik.bbt_evvavik.methods.shared_pref.SharedPref
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SplashScreenViewModel @Inject constructor(
    application: Application,
) : AndroidViewModel(application) {

    private val _state = mutableStateOf(SplashScreenState())
    val state: State<SplashScreenState> = _state

    /**
     * Created with no replay or buffer, so an event emitted while nothing is collecting is dropped
     * rather than delivered later.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    sealed class UiEvent {
        data class ChangeSelectDevice(val index: Int) : UiEvent()
        object FinishedChangeSelectDevice : UiEvent()
        data class NavigationEvent(val route: String) : UiEvent()
    }

    init {
        val selectedIndex = getLastUsedDevice()
        _state.value = state.value.copy(
            previousIndex = selectedIndex,
            nowIndex = selectedIndex
        )
    }

    fun onEvent(event: SplashScreenEvent) {
        when (event) {
            is SplashScreenEvent.SelectDevice -> {
                // Taps on drawables outside supportedDevices, or taps made while a rotation is
                // still running, are ignored.
                if ((AppIconList.supportedDevices.contains(event.drawable)) && (!state.value.rotating)) {
                    if (state.value.nowIndex == event.index) {
                        // A supported drawable other than these three maps to an empty route,
                        // which is still emitted.
                        val route = when (event.drawable) {
                            R.drawable.product_kd2481 -> Screen.BasalMainScreen.route
                            R.drawable.product_kd302x -> Screen.LiquidMainScreen.route
                            R.drawable.product_kd3140 -> Screen.PacifierMainScreen.route
                            else -> ""
                        }
                        emitNavigation(route)
                    } else {
                        // For example, with nowIndex 0 a tap at index 2 sets nowIndex to 2 while
                        // previousIndex stays 0, so the UI can animate from 0 to 2.
                        _state.value = state.value.copy(
                            nowIndex = event.index,
                            rotating = true
                        )
                        // This reads state after the assignment above, so it emits the new index,
                        // which equals event.index.
                        emitChangeSelectDevice(state.value.nowIndex)
                    }
                }
            }
            is SplashScreenEvent.FinishedChangeSelectDevice -> {
                // previousIndex catches up with nowIndex only once the rotation ends, and clearing
                // rotating accepts taps again.
                _state.value = state.value.copy(
                    rotating = false,
                    previousIndex = state.value.nowIndex,
                )
                emitFinishedChangeSelectDevice()
            }
        }
    }

    private fun emitChangeSelectDevice(index: Int) {
        // Emitting inside a launched coroutine keeps onEvent non-suspending, and failures are only
        // printed.
        viewModelScope.launch {
            try {
                _eventFlow.emit(UiEvent.ChangeSelectDevice(index))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun emitNavigation(route: String) {
        viewModelScope.launch {
            try {
                _eventFlow.emit(UiEvent.NavigationEvent(route))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun emitFinishedChangeSelectDevice() {
        viewModelScope.launch {
            try {
                _eventFlow.emit(UiEvent.FinishedChangeSelectDevice)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun emitNavigationEvent(route: String) {
        viewModelScope.launch {
            try {
                _eventFlow.emit(UiEvent.NavigationEvent(route))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The stored value is used as an ordinal into MeasurementPart.values(), so it must lie within
     * that range, or the lookup throws during init.
     */
    fun getLastUsedDevice(): Int {
        val lastUsedDevice = MeasurementPart.values()[
            SharedPref.getLastUsedDevice(getApplication<Application>().applicationContext)
        ]
        // CheckLanguage.check() is passed along with the part, so the index returned comes from
        // both the language and the device.
        return AppIconList.getIndexFromPart(CheckLanguage.check(), lastUsedDevice)
    }
}

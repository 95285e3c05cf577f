/*
 * Keeps the on/off switches of four alarms in one Compose state for the transfer screen.
 * Construction loads each switch from SharedPref. Each matching event then updates the state first
 * and writes the new value back to SharedPref, so the next instance starts from it. Events of any
 * other kind leave the state unchanged.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.transfer

import android.app.Application
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.BasalUseCases
import com.evvavik.bbt_evvavik.feature_node.presentation.main.MainScreenViewModel
import com.evvavik.bbt_evvavik.feature_node.presentation.main.MeasurementsEvent
import com.evvavik.bbt_evvavik.feature_node.presentation.main.MeasurementsState
import com.evvavik.bbt_evvavik.methods.shared_pref.SharedPref
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class TransferScreenViewModel @Inject constructor(
    application: Application,
    private val basalUseCases: BasalUseCases,
) : AndroidViewModel(application) {

    /**
     * Every change replaces the whole MeasurementsState through copy, so Compose readers of state
     * recompose. Outside code only sees the read-only view.
     */
    private val _state: MutableState<MeasurementsState> = mutableStateOf(MeasurementsState())
    val state: State<MeasurementsState> = _state

    private val _eventFlow = MutableSharedFlow<MainScreenViewModel.UiEvent>()
    /**
     * The shared flow has no replay, so collectors only receive events emitted while they are
     * subscribed.
     */
    val eventFlow: SharedFlow<MainScreenViewModel.UiEvent> = _eventFlow.asSharedFlow()

    private var getMeasurementsJob: Job? = null

    /**
     * The four loaders run in order. Each copies the latest state, so each flag is added on top of
     * the ones read before it rather than resetting them.
     */
    init {
        getPacifierFeverAlarm(application.applicationContext)
        getBasalFeverAlarm(application.applicationContext)
        getServeMilkAlarm(application.applicationContext)
        getMakeMilkAlarm(application.applicationContext)
    }

    fun onEvent(event: MeasurementsEvent) {
        // Only the four alarm setters are handled. Every other MeasurementsEvent falls into the
        // empty else branch.
        when(event) {
            is MeasurementsEvent.SetPacifierFeverAlarm -> {
                // The value saved below is read back from _state after this copy, so it equals
                // event.isOn. The same pattern repeats in the three branches that follow.
                _state.value = state.value.copy(
                    pacifierFeverAlarm = event.isOn
                )
                SharedPref.setPacifierFeverAlarm(_state.value.pacifierFeverAlarm,getApplication<Application>().applicationContext)
            }
            is MeasurementsEvent.SetBasalFeverAlarm -> {
                _state.value = state.value.copy(
                    basalFeverAlarm = event.isOn
                )
                SharedPref.setBasalFeverAlarm(_state.value.basalFeverAlarm,getApplication<Application>().applicationContext)
            }
            is MeasurementsEvent.SetServeMilkAlarm -> {
                _state.value = state.value.copy(
                    serveMilkAlarm = event.isOn
                )
                SharedPref.setServeMilkAlarm(_state.value.serveMilkAlarm,getApplication<Application>().applicationContext)
            }
            is MeasurementsEvent.SetMakeMilkAlarm -> {
                _state.value = state.value.copy(
                    makeMilkAlarm = event.isOn
                )
                SharedPref.setMakeMilkAlarm(_state.value.makeMilkAlarm,getApplication<Application>().applicationContext)
            }
            else -> {

            }
        }
    }

    /**
     * These loaders only run from init and take the application context passed there. Each one
     * overwrites a single field with the stored value and keeps the rest.
     */
    private fun getPacifierFeverAlarm(context: Context) {
        _state.value = state.value.copy(
            pacifierFeverAlarm = SharedPref.getPacifierFeverAlarm(context),
        )
    }
    private fun getBasalFeverAlarm(context: Context) {
        _state.value = state.value.copy(
            basalFeverAlarm = SharedPref.getBasalFeverAlarm(context),
        )
    }
    private fun getServeMilkAlarm(context: Context) {
        _state.value = state.value.copy(
            serveMilkAlarm = SharedPref.getServeMilkAlarm(context),
        )
    }
    private fun getMakeMilkAlarm(context: Context) {
        _state.value = state.value.copy(
            makeMilkAlarm = SharedPref.getMakeMilkAlarm(context),
        )
    }
}

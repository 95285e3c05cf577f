/*
 * Holds the pacifier screen's Compose state and fills it at construction: the user id and name
 * come from SharedPref, then that user's measurements are subscribed to newest first. Add and
 * delete events launch use-case calls in viewModelScope. Those calls do not touch state
 * themselves. The measurement list changes only through the running measurements flow.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.pacifier

import android.app.Application
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.InvalidMeasurementException
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.MeasurementUseCases
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.Order
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.OrderType
import com.evvavik.bbt_evvavik.methods.shared_pref.SharedPref
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PacifierViewModel @Inject constructor(
    application: Application,
    private val measurementUseCases: MeasurementUseCases
) : AndroidViewModel(application)
{
    /**
     * Only this class writes the state; the UI reads it through the read-only `state` view below.
     */
    private val _state: MutableState<PacifierState> = mutableStateOf(PacifierState())
    val state: State<PacifierState> = _state

    /**
     * Stays null until a measurements flow is launched.
     */
    private var getMeasurementsJob: Job? = null

    init {

        getUserId(application.applicationContext)
        getUsersName(application.applicationContext)
        getMeasurementsByUserId(state.value.userId, Order.Date(OrderType.Descending))
    }

    fun onEvent(event: PacifierEvent) {
        when(event) {
            is PacifierEvent.AddMeasurement -> {
                viewModelScope.launch {
                    try {

                        measurementUseCases.addMeasurement(event.measurement)
                    } catch(e: InvalidMeasurementException) {

                    }
                }
            }
            is PacifierEvent.DeleteMeasurement -> {
                viewModelScope.launch {

                    try {
                      measurementUseCases.deleteMeasurement(event.measurement)
                    } catch(e: InvalidMeasurementException) {

                    }
                }
            }
        }
    }

    private fun getMeasurements(order: Order) {
        // Cancelling first keeps a flow with an older order from overwriting the list after a new
        // order is requested.
        getMeasurementsJob?.cancel()

        // Each emission replaces the list and records the order used, so state shows which query
        // produced it.
        getMeasurementsJob = measurementUseCases.getMeasurements(order).onEach {measurements ->
            _state.value = state.value.copy(measurements = measurements, order = order)
        }
            .launchIn(viewModelScope)
    }

    /**
     * Writes the SharedPref id into state, then returns the value just stored.
     */
    fun getUserId(context: Context): Int {
        _state.value = _state.value.copy(
            userId = SharedPref.getUserId(context)
        )

        return _state.value.userId
    }

    fun getUsersName(context: Context) {

        _state.value = _state.value.copy(
            usersName = SharedPref.getUsersName(context)
        )

    }

    fun getMeasurementsByUserId(userId: Int, order: Order) {

        // Shares getMeasurementsJob with getMeasurements, so only the flow started last keeps
        // updating measurements.
        getMeasurementsJob?.cancel()

        // For example, with userId 5 and Date Descending, every list emitted for user 5 replaces
        // measurements.
        getMeasurementsJob = measurementUseCases.getMeasurementsByUserId(userId,order).onEach {measurements ->
            _state.value = state.value.copy(measurements = measurements, order = order)
        }
            .launchIn(viewModelScope)
    }
}

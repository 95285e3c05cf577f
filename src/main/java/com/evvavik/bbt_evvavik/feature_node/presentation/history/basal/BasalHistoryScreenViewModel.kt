/*
 * Holds the basal history list as Compose state for the history screen. On creation it reads the
 * user id from SharedPref into state, then starts collecting that user's basals, newest date
 * first. Each emission from the use case flow replaces both the list and the order in state. Only
 * AddBasal events are handled; every other event is ignored.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.history.basal

import android.app.Application
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.InvalidMeasurementException
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.BasalUseCases
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.Order
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.OrderType
import com.evvavik.bbt_evvavik.feature_node.presentation.basal.BasalEvent
import com.evvavik.bbt_evvavik.feature_node.presentation.basal.BasalState
import com.evvavik.bbt_evvavik.methods.shared_pref.SharedPref
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BasalHistoryScreenViewModel @Inject constructor(
    application: Application,
    private val basalUseCases: BasalUseCases
) : AndroidViewModel(application) {

    /**
     * Only this class writes the mutable state; the screen reads it through the read-only state
     * property.
     */
    private val _state: MutableState<BasalState> = mutableStateOf(BasalState())
    val state: State<BasalState> = _state

    /**
     * Holds the current collection, so that a new query can cancel it before starting another.
     */
    private var getJob: Job? = null

    init {
        // This call must run first, because the next line reads userId from state; in the reverse
        // order, the query would use the userId from the default BasalState().
        getUserId(application.applicationContext)
        getBasalsByUserId(state.value.userId, Order.Date(OrderType.Descending))
    }

    fun onEvent(event: BasalEvent) {
        when (event) {
            is BasalEvent.AddBasal -> {
                // Runs in viewModelScope, so the insert is cancelled if the ViewModel is cleared.
                viewModelScope.launch {
                    try {
                        basalUseCases.addBasal(event.basal)
                    } catch (e: InvalidMeasurementException) {
                        // Invalid measurements are silently ignored
                    }
                }
            }
            else -> {}
        }
    }

    fun getBasalsByUserId(userId: Int, order: Order) {
        // Without this cancel, an older flow with a different order or user could keep overwriting
        // the state alongside the new one.
        getJob?.cancel()
        getJob = basalUseCases.getBasalsByUserId(userId, order)
            .onEach { basals ->
                _state.value = state.value.copy(
                    basals = basals,
                    order = order
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * Writes the stored id into state and also returns it, for callers that need the value
     * directly.
     */
    fun getUserId(context: Context): Int {
        _state.value = state.value.copy(
            userId = SharedPref.getUserId(context)
        )
        return state.value.userId
    }
}

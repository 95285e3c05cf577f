/*
 * Backs a screen listing one user's basal measurements for deletion. On creation it copies the
 * user id from shared preferences into state, then subscribes to that user's basals, newest date
 * first, so each emission replaces the list and order in the Compose state the UI reads. Delete
 * events only launch the use case. onEvent never writes state, so any change to the list has to
 * arrive through the subscribed flow.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.delete.basal

import android.app.Application
import android.content.Context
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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class BasalDeleteScreenViewModel @Inject constructor(
    application: Application,
    private val basalUseCases: BasalUseCases
    )
    : AndroidViewModel(application) {

    private val _state = mutableStateOf(BasalState())
    val state: State<BasalState> = _state

    /**
     * Holds the running collection of the basal flow. A new query can cancel it, so only one flow
     * writes state at a time.
     */
    private var job: Job? = null

    init {
        getUserId(application.applicationContext)
        // This must follow getUserId, because it reads the id that call just stored in state.
        getBasalsByUserId(state.value.userId, Order.Date(OrderType.Descending))
    }

    fun onEvent(event: BasalEvent) {
        when (event) {
            is BasalEvent.DeleteBasal -> {
                viewModelScope.launch {
                    try {
                        basalUseCases.deleteBasal(event.basal)
                    } catch (e: InvalidMeasurementException) {
                        // if error occurs, then nothing gonna happen
                    }
                }
            }
            else -> {}
        }
    }

    fun getBasalsByUserId(userId: Int, order: Order){
        
        // Cancelling first stops the old query from overwriting the list after the new one starts.
        job?.cancel()
        job = basalUseCases.getBasalsByUserId(userId, order)
            .onEach { basals ->
                _state.value = state.value.copy(
                    basals = basals,
                    order = order
                )
            }
            .launchIn(viewModelScope)

       
    }
    
    fun getUserId(context: Context): Int{
        _state.value = state.value.copy(
            userId = SharedPref.getUserId(context)
        )
        return state.value.userId
    }
    
    
}

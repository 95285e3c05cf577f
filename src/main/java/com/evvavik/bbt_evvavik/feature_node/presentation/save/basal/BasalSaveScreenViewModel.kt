/*
 * Keeps the logged-in user's basal temperature records in Compose state and saves new ones. On
 * creation it first copies the user id from SharedPref into state, then reads it back to start a
 * query sorted by date, newest first. Each emission of that query replaces the list in state.
 * AddBasal events save their record in a coroutine, and any other event is ignored.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.save.basal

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
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**************
 * Basal基礎體溫量測結果存檔的ViewModel
 */
class BasalSaveScreenViewModel @Inject constructor(
    application: Application,
    private val basalUseCases: BasalUseCases
) : AndroidViewModel(application) {
    /**
     * Handle of the running record query, null until the first query starts.
     */
    private var getJob: Job? = null

    private val _state = mutableStateOf(BasalState())
    val state: State<BasalState> = _state

    init {
        // 取得登入後的userId
        getUserId(application.applicationContext)
        // This read must follow getUserId, or the query would use the userId that BasalState
        // starts with.
        val userId = state.value.userId
        getBasalsByUserId(userId, Order.Date(OrderType.Descending))
    }

    fun onEvent(event: BasalEvent){
        when(event) {
            is BasalEvent.AddBasal -> {
                // The save runs on viewModelScope, so it is cancelled if the ViewModel is cleared
                // first.
                viewModelScope.launch {
                    try {
                        // An InvalidMeasurementException means the record is simply not saved, and
                        // the screen is not told.
                        basalUseCases.addBasal(event.basal)
                    } catch (e: InvalidMeasurementException) {
                        // 無效的量測資料不存檔
                    }
                }
            }
            else -> {}
        }
    }

    private fun getBasalsByUserId(userId: Int, order: Order) {
        // The earlier query is cancelled first so that only one query writes basals into state.
        getJob?.cancel()
        getJob = basalUseCases.getBasalsByUserId(userId, order)
            .onEach {
                // Each emission replaces the whole list and also stores the order that produced
                // it.
                _state.value = state.value.copy(
                    basals = it,
                    order = order
                )
            }
            .launchIn(viewModelScope)
    }

    fun getUserId(context: Context) {
        _state.value = state.value.copy(userId = SharedPref.getUserId(context))
    }

}

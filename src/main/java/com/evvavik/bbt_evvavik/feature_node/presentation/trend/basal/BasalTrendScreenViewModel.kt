/*
 * Keeps the current user's basal readings in Compose state for the trend screen. On creation it
 * reads the user id from shared preferences into state and then subscribes to the use case's flow
 * of that user's readings, newest first. Each emission replaces basals and order in the state. The
 * init calls must stay in this order, otherwise the query would use BasalState's default userId.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.trend.basal

import android.app.Application
import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.BasalUseCases
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.Order
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.OrderType
import com.evvavik.bbt_evvavik.feature_node.presentation.basal.BasalState
import com.evvavik.bbt_evvavik.methods.shared_pref.SharedPref

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class BasalTrendScreenViewModel @Inject constructor(
    application: Application,
    private val basalUseCases: BasalUseCases
) : AndroidViewModel(application = application) {
    private val _state: MutableState<BasalState> = mutableStateOf(BasalState())
    val state: State<BasalState> = _state

    /**
     * This holds the running collection so that a new query can cancel it first, which stops two
     * flows from writing to the state.
     */
    private var getJob: Job? = null

    init {
        val context = application.applicationContext
        getUserId(context = context)
        getBasalsByUserId(
            state.value.userId,
            Order.Date(OrderType.Descending)
        )
    }

    private fun getBasalsByUserId(userId: Int, order: Order) {
        getJob?.cancel()
        // launchIn(viewModelScope) ties the collection to the view model's lifetime, so it stops
        // when the view model is cleared.
        getJob = basalUseCases.getBasalsByUserId(userId, order).onEach { basals ->
            _state.value = state.value.copy(
                basals = basals,
                order = order
            )
        }.launchIn(viewModelScope)
    }

    /**
     * This only updates userId. It does not restart the readings query, so calling it later leaves
     * basals tied to the old id.
     */
    fun getUserId(context: Context) {
        _state.value = state.value.copy(
            userId = SharedPref.getUserId(context = context)
        )
    }
}

/*
 * Forwards add-measurement events to the measurement use cases on a coroutine tied to this view
 * model's lifetime, so a save is cancelled only when the view model is cleared.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.save.pacifier

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.InvalidMeasurementException
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.MeasurementUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PacifierSaveScreenViewModel @Inject constructor(
    private val measurementUseCases: MeasurementUseCases
) : ViewModel() {

    fun onEvent(event: PacifierSaveScreenEvent) {
        when (event) {
            is PacifierSaveScreenEvent.AddMeasurement -> {
                // Launching here lets the use case suspend without blocking the caller of onEvent.
                viewModelScope.launch {
                    try {
                        // An InvalidMeasurementException is swallowed, so a rejected measurement
                        // is dropped with no feedback to the screen; other exceptions are not
                        // caught here.
                        measurementUseCases.addMeasurement(event.measurement)
                    } catch (e: InvalidMeasurementException) {
                        // invalid measurements are ignored
                    }
                }
            }
            else -> {}
        }
    }

}

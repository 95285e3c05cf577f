/*
 * Sealed set of events for the pacifier save screen; AddMeasurement carries a Measurement to be
 * added.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.save.pacifier

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement

sealed class PacifierSaveScreenEvent {
    data class AddMeasurement(val measurement: Measurement): PacifierSaveScreenEvent()
}

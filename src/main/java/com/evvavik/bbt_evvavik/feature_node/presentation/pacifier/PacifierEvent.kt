/*
 * Sealed set of pacifier screen actions, each carrying the Measurement to add or delete.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.pacifier

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement

sealed class PacifierEvent {
    data class AddMeasurement(val measurement: Measurement) : PacifierEvent()
    data class DeleteMeasurement(val measurement: Measurement) : PacifierEvent()
}

/*
 * Sealed event type whose only case carries a Measurement to add.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.save.basal

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement

sealed class PacifierSaveScreenEvent {
    data class AddMeasurement(val measurement: Measurement): PacifierSaveScreenEvent()
}

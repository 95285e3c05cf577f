/*
 * Defines the Room entity for one temperature reading tied to a user, plus the exception type
 * named by AddMeasurement's Throws annotation.
 */
package com.evvavik.bbt_evvavik.feature_node.measurement.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart

@Entity
data class Measurement(
    val temperature: Float,
    val part: MeasurementPart,
    val timeStamp: Long,
    val userId: Int,
    @PrimaryKey val id: Int? = null
)

class InvalidMeasurementException(message: String): Exception(message)

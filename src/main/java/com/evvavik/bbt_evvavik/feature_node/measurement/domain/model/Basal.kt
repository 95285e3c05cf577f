/*
 * Room entity for one basal temperature reading of a user, with two yes/no flags; id defaults to
 * null for a row not yet stored.
 */
package com.evvavik.bbt_evvavik.feature_node.measurement.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart

@Entity
data class Basal(
    val temperature: Float,
    val part: MeasurementPart,
    val timeStamp: Long,
    val userId: Int,
    val menstrualPeriod: Boolean,
    val sexBehavior: Boolean,
    @PrimaryKey val id: Int? = null
)

/*
 * Declares the measurement storage contract that MeasurementRepositoryImpl fulfils: both list
 * queries return Flow streams, and single-row lookup, insert and delete suspend.
 */
package com.evvavik.bbt_evvavik.feature_node.measurement.domain.repository

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement
import kotlinx.coroutines.flow.Flow

interface MeasurementRepository {

    fun getMeasurements(): Flow<List<Measurement>>

    fun getMeasurementsByUserId(userId: Int): Flow<List<Measurement>>

    suspend fun getMeasurementById(id: Int): Measurement?

    suspend fun insertMeasurement(measurement: Measurement): Long

    suspend fun deleteMeasurement(measurement: Measurement)
}

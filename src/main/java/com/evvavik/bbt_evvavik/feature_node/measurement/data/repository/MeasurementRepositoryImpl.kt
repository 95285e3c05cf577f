/*
 * Implements MeasurementRepository by forwarding each call to MeasurementDao unchanged. Streams
 * come back as the DAO's Flow objects, so sorting or filtering by use cases happens on top of
 * them. Single-row calls suspend and pass the DAO's results through.
 */
package com.evvavik.bbt_evvavik.feature_node.measurement.data.repository

import com.evvavik.bbt_evvavik.feature_node.measurement.data.data_source.MeasurementDao
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.repository.MeasurementRepository
import kotlinx.coroutines.flow.Flow

class MeasurementRepositoryImpl(
    private val dao: MeasurementDao
) : MeasurementRepository {

    override fun getMeasurements(): Flow<List<Measurement>> {
        return dao.getMeasurements()
    }

    override fun getMeasurementsByUserId(userId: Int): Flow<List<Measurement>> {
        return dao.getMeasurementsByUserId(userId)
    }

    /**
     * Null comes from the DAO when no measurement has this id.
     */
    override suspend fun getMeasurementById(id: Int): Measurement? {
        return dao.getMeasurementById(id)
    }

    /**
     * The Long is the DAO's insert result, passed back untouched.
     */
    override suspend fun insertMeasurement(measurement: Measurement): Long {
        return dao.insertMeasurement(measurement)
    }

    override suspend fun deleteMeasurement(measurement: Measurement) {
        dao.deleteMeasurement(measurement)
    }
}

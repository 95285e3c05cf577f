/*
 * Wraps MeasurementRepository.insertMeasurement as an invokable use case, so callers write
 * addMeasurement(measurement) inside a coroutine.
 */
package com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.InvalidMeasurementException
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.repository.MeasurementRepository

class AddMeasurement(
    private val repository: MeasurementRepository
) {

    @Throws(InvalidMeasurementException::class)
    suspend operator fun invoke(measurement: Measurement): Long {
        // Passes the measurement to the repository as is and returns its Long result.
        return repository.insertMeasurement(measurement)
    }
}

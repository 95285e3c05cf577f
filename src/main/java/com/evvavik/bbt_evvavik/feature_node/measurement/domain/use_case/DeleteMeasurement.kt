/*
 * Use case that removes a measurement by passing it to MeasurementRepository.deleteMeasurement
 * unchanged.
 */
package com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.repository.MeasurementRepository

class DeleteMeasurement(
    private val repository: MeasurementRepository
) {

    suspend operator fun invoke(measurement: Measurement) {
        repository.deleteMeasurement(measurement)
    }
}

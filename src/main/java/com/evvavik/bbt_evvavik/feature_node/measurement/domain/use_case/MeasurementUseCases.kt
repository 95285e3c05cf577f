/*
 * Groups the five measurement use cases into one value so they can be passed around together.
 */
package com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case

data class MeasurementUseCases(
    val getMeasurements: GetMeasurements,
    val getMeasurementsByUserId: GetMeasurementsByUserId,
    val deleteMeasurement: DeleteMeasurement,
    val addMeasurement: AddMeasurement,
    val getMeasurement: GetMeasurement
)

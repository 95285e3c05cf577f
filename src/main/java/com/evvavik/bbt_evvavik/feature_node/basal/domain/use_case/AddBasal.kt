/*
 * Wraps BasalRepository.insertBasal as a callable use case and returns the Long that the
 * repository gives back for the inserted row.
 */
package com.evvavik.bbt_evvavik.feature_node.basal.domain.use_case

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.InvalidMeasurementException
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.repository.BasalRepository

class AddBasal(
    private val repository: BasalRepository
) {
    /**
     * The annotation declares InvalidMeasurementException for callers, but this method only
     * forwards to the repository and does no checks of its own.
     */
    @Throws(InvalidMeasurementException::class)
    suspend operator fun invoke(basal: Basal): Long {
        return repository.insertBasal(basal)
    }
}

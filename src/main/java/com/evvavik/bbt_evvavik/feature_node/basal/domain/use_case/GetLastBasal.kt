/*
 * Exposes the repository's latest basal record as a callable use case with no arguments.
 */
package com.evvavik.bbt_evvavik.feature_node.basal.domain.use_case

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.repository.BasalRepository

class GetLastBasal(
    private val repository: BasalRepository
) {
    /**
     * The result is non-null, so what happens when there are no rows is up to the repository.
     */
    suspend operator fun invoke(): Basal {
        return repository.getLastBasal()
    }
}

/*
 * Use case that deletes a basal record by handing it to BasalRepository.deleteBasal.
 */
package com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.repository.BasalRepository

class DeleteBasal(
    private val repository: BasalRepository
) {

    suspend operator fun invoke(basal: Basal) {
        repository.deleteBasal(basal)
    }
}

/*
 * Streams every basal record from BasalRepository, re-sorting each emitted list by timestamp in
 * the requested direction.
 */
package com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.repository.BasalRepository
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.Order
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.OrderType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetBasals(
    private val repository: BasalRepository
) {

    /**
     * Defaults to newest first. The inner when statements have no else branch, so adding an Order
     * subtype requires a new branch in each of them.
     */
    operator fun invoke(
        order: Order = Order.Date(OrderType.Descending)
    ): Flow<List<Basal>> {
        // Sorting runs on every emission and yields a new list; for timestamps 300, 100, 200 it
        // gives 100, 200, 300 when ascending and 300, 200, 100 when descending. Equal timestamps
        // keep the repository's order.
        return repository.getBasals().map { basals ->
            when (order.orderType) {
                is OrderType.Ascending -> {
                    when (order) {
                        is Order.Date -> basals.sortedBy { it.timeStamp }
                    }
                }
                is OrderType.Descending -> {
                    when (order) {
                        is Order.Date -> basals.sortedByDescending { it.timeStamp }
                    }
                }
            }
        }
    }
}

/*
 * Streams every measurement from MeasurementRepository and re-sorts each emitted list by
 * timestamp, either oldest first or newest first.
 */
package com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.repository.MeasurementRepository
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.Order
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.OrderType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetMeasurements(
    private val repository: MeasurementRepository
) {

    /**
     * Defaults to newest first. The inner when statements have no else branch, so adding an Order
     * subtype means adding a branch to each of them.
     */
    operator fun invoke(
        order: Order = Order.Date(OrderType.Descending)
    ): Flow<List<Measurement>> {
        // Every emitted list is sorted afresh; timestamps 20, 40, 30 become 20, 30, 40 when
        // ascending or 40, 30, 20 when descending, with equal timestamps left in repository order.
        return repository.getMeasurements().map { measurements ->
            when (order.orderType) {
                is OrderType.Ascending -> {
                    when (order) {
                        is Order.Date -> measurements.sortedBy { it.timeStamp }
                    }
                }
                is OrderType.Descending -> {
                    when (order) {
                        is Order.Date -> measurements.sortedByDescending { it.timeStamp }
                    }
                }
            }
        }
    }
}

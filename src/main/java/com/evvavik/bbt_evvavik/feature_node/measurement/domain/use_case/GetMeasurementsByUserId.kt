/*
 * Reads one user's measurements from the repository as a Flow and sorts each list it emits by
 * timeStamp. The caller's Order picks the sort direction.
 */
package com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.repository.MeasurementRepository
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.Order
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.OrderType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetMeasurementsByUserId(
    private val repository: MeasurementRepository
) {

    /**
     * If no order is passed, the default is Date with Descending, so the latest timeStamp comes
     * first.
     */
    operator fun invoke(
        userId: Int,
        order: Order = Order.Date(OrderType.Descending)
    ): Flow<List<Measurement>> {

        // The map runs on every emission, so each new list from the repository is sorted again
        // before it reaches the collector.
        return repository.getMeasurementsByUserId(userId).map { measurements ->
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

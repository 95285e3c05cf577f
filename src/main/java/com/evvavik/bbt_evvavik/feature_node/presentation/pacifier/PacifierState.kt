package com.evvavik.bbt_evvavik.feature_node.presentation.pacifier

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.Order
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.OrderType

/**
 * By default, measurements are sorted by date, newest first.
 */
data class PacifierState(
    val userId: Int = 0,
    val usersName: List<String> = emptyList(),
    val measurements: List<Measurement> = emptyList(),
    val order: Order = Order.Date(OrderType.Descending),
)

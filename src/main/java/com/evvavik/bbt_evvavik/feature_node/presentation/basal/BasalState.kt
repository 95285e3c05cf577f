/*
 * Holds the screen data for basal records: a user id, the record list and its sort order.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.basal

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.Order
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.OrderType

/**
 * Defaults are user id 0, no records, and date order descending.
 */
data class BasalState(
    val userId: Int = 0,
    val basals: List<Basal> = emptyList(),
    val order: Order = Order.Date(OrderType.Descending),
)

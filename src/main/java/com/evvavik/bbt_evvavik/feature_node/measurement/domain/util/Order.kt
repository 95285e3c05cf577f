/*
 * Wraps a sort key with its direction; copy keeps the key and swaps only the direction.
 */
package com.evvavik.bbt_evvavik.feature_node.measurement.domain.util

sealed class Order(val orderType: OrderType) {

    class Date(orderType: OrderType) : Order(orderType)

    fun copy(orderType: OrderType): Order {
        return when (this) {
            is Date -> Date(orderType)
        }
    }


}

/*
 * Gives the two sort directions, each a singleton object.
 */
package com.evvavik.bbt_evvavik.feature_node.measurement.domain.util

sealed class OrderType{
    object Ascending : OrderType()
    object Descending : OrderType()
}

package com.evvavik.bbt_evvavik.feature_node.presentation.trend

/**
 * One point of the trend chart: a reading and when it was taken (ms).
 */
data class TrendViewElement(
    val temperature: Float,
    val timeStamp: Long
)

package com.evvavik.bbt_evvavik.feature_node.presentation.trend

import android.view.View

/**
 * Keeps the parent from taking the chart's drags, then lets the chart handle the touch itself.
 */
class TrendViewOnTouchListener {
    val trendViewOnTouchListener = View.OnTouchListener { view, _ ->
        view.parent?.requestDisallowInterceptTouchEvent(true)
        false
    }
}

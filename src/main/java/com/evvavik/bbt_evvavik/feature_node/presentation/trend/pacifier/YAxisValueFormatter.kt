package com.evvavik.bbt_evvavik.feature_node.presentation.trend.pacifier

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

/**
 * Y-axis temperature labels with one decimal, e.g. 36 becomes "36.0".
 */
class YAxisValueFormatter : ValueFormatter() {
    private val mFormat = DecimalFormat("0.0")

    override fun getFormattedValue(value: Float): String = mFormat.format(value)
}

/*
 * Formats chart values and axis labels for MPAndroidChart as a grouped number with exactly one
 * decimal, followed by " $". Both overrides share one DecimalFormat instance, so both print
 * identically.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.trend.pacifier

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

import java.text.DecimalFormat

/**
 * 顯示付費形式
 * E.g. value = 2.5 ==> "2.5 $"
 */
class MyValueFormatter : ValueFormatter() {

    /**
     * The pattern uses the default locale's symbols and always keeps one decimal place with a
     * leading zero, so 1234.56f gives "1,234.6" and 0.04f gives "0.0".
     */
    private val mFormat = DecimalFormat(
      "###,###,##0.0"
    )

    @Deprecated("Deprecated in Java")
    override fun getFormattedValue(
        value: Float,
        entry: Entry,
        dataSetIndex: Int,
        viewPortHandler: ViewPortHandler
    ) : String {
        return mFormat.format(value) + " $"
    }

    /**
     * The axis argument is not read, so a null axis makes no difference.
     */
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return mFormat.format(value) + " $"
    }
}

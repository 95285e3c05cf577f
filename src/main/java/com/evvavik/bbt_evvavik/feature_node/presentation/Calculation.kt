package com.evvavik.bbt_evvavik.feature_node.presentation

import kotlin.math.roundToInt

object Calculation {

    /**
     * 取得小數點後第一位
     */
    fun getDecimalNumber1(number: Float): Int {
        // For 36.57, 365.7 gives a second digit of 7, stored as 0.07. The tenths 5.7 less 0.7
        // leave 5, and for 36.25 the tenths 2.5 less 0.5 leave 2.
        val timesTen = number * 10
        val decimalDigits2nd = (timesTen - timesTen.toInt()).times(10).roundToInt() / 100.0f
        val fractionTimesTen = (number - number.toInt()) * 10
        return fractionTimesTen.minus(decimalDigits2nd * 10).roundToInt()

    }
}

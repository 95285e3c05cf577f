package com.evvavik.bbt_evvavik.feature_node.presentation

import kotlin.math.roundToInt

object Calculation {

    /**
     * 取得小數點後第一位
     */
    fun getDecimalNumber1(number: Float): Int {
        // For 36.57, 365.7 gives a second digit of 7, stored as 0.07. The first decimal rounds to
        // 6, and 6 − 0.7 = 5.3 rounds to 5.
        val newFloat = number * 10
        val decimalDigits2nd = (newFloat - newFloat.toInt()).times(10).roundToInt() / 100.0f
        val newFloat1 = ((number - number.toInt()) * 10).roundToInt()
        return newFloat1.minus(decimalDigits2nd * 10).roundToInt()

    }
}

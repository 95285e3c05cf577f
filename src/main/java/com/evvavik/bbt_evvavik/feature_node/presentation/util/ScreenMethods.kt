/*
 * Reads the display metrics from the Context's resources on every call, with nothing cached. The
 * two converters divide or multiply by density, so 300 px at density 2.0 is 150 dp.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.util

import android.content.Context

/**
 * Sizes in pixels come from the display metrics; dp = px / density.
 */
object ScreenMethods {
    fun getWidth(context: Context): Float = context.resources.displayMetrics.widthPixels.toFloat()

    fun getHeight(context: Context): Float = context.resources.displayMetrics.heightPixels.toFloat()

    fun getDensity(context: Context): Float = context.resources.displayMetrics.density

    fun convertPixelToDp(px: Float, context: Context): Float = px / getDensity(context)

    fun convertDpToPixel(dp: Float, context: Context): Float = dp * getDensity(context)
}

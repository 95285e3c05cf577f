/*
 * Converts a font size by dividing it by the screen density from ScreenMethods and by the
 * configuration's font scale.
 */
package com.evvavik.bbt_evvavik.methods.language.download

import android.content.Context
import com.evvavik.bbt_evvavik.feature_node.presentation.util.ScreenMethods

object FontMethods {

    //每一样的字体大小
    fun getSameSizeForEachFontSize(fontSize: Float, context: Context): Float {
        return (fontSize / ScreenMethods.getDensity(context)) / context.resources.configuration.fontScale
    }
}

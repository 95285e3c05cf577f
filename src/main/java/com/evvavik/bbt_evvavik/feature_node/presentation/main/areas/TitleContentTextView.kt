/*
 * Builds a new opaque-red, centered TextView on each call, with placeholder text and the typeface
 * from the app's assets.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

object TitleContentTextView : (Context) -> TextView {
    override fun invoke(context: Context): TextView {
        return TextView(context).apply {

            setTextColor(android.graphics.Color.argb(255, 215, 12, 24))
            text = "m"

            // Converts 20sp to pixels through the display metrics' scaled density, then applies
            // the result as a pixel size, e.g. 60px at scaled density 3.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                20F,
                context.resources.displayMetrics
            ))

            typeface = Typeface.createFromAsset(context.assets, "mydigitalfont.ttf")
            gravity = Gravity.CENTER
        }
    }
}

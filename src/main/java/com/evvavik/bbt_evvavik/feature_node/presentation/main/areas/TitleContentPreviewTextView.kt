/*
 * Builds a new TextView on each call, with placeholder text "m", an 18sp size and a typeface
 * loaded from the app's assets.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

object TitleContentPreviewTextView: (Context) -> TextView{
    override fun invoke(context: Context): TextView {
        return TextView(context).apply {

            text = "m"

            textSize = 18F

            typeface = Typeface.createFromAsset(context.assets,"mydigitalfont.ttf")

        }
    }
}

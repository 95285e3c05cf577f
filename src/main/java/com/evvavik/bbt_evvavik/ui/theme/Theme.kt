/*
 * Wraps content in a MaterialTheme whose colour set is picked by darkTheme, which by default
 * follows the system setting.
 */
package com.evvavik.bbt_evvavik.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.evvavik.bbt_evvavik.R

@Composable
fun BBT_EvvaVikTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // Colours come from res/values/colors.xml, so the Compose theme and the XML themes match.
    val colors = if (darkTheme) {
        // Dark mode uses purple_200 as primary. Both sets share purple_700 and teal_200, so only
        // primary differs between the modes.
        darkColors(
            primary = colorResource(R.color.purple_200),
            primaryVariant = colorResource(R.color.purple_700),
            secondary = colorResource(R.color.teal_200)
        )
    } else {
        lightColors(
            primary = colorResource(R.color.purple_500),
            primaryVariant = colorResource(R.color.purple_700),
            secondary = colorResource(R.color.teal_200)
        )
    }
    // Colours not set above keep the darkColors or lightColors defaults.
    MaterialTheme(colors = colors, content = content)
}

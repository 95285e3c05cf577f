/*
 * Draws a faint version label in the bottom-end corner of a box that fills its parent, picking the
 * label text from the language that CheckLanguage.check() reports.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.splash

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evvavik.bbt_evvavik.feature_node.presentation.widgets.dpToSp
import com.evvavik.bbt_evvavik.methods.CheckLanguage
import com.evvavik.bbt_evvavik.methods.LanguageCountry

@Composable
fun SplashScreenVersionText() {
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Only LanguageCountry.China gets the 4503 label; every other result falls through to the
        // 4502 one.
        val versionText = when (CheckLanguage.check()) {
            LanguageCountry.China -> {
                "OU-4503 v1.0.8"
            }
            else -> {
                "OU-4502 v1.0.8"
            }
        }
        // Black at 0.15 alpha keeps the label faint, and the 12.dp size goes through dpToSp to get
        // the font size.
        Text(
            text = versionText ,
            modifier = Modifier
                .align(Alignment.BottomEnd),
            color = Color(0f,0f,0f,0.15f),
            fontSize = 12.dp.dpToSp()

        )
    }
}

/*
 * Lays out the liquid settings top bar as a row of five equal slots: a back button driven by the
 * passed NavController, an information button, and three empty spacers.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting.liquid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.InformationButton
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.LiquidPopBackButton

@Composable
fun LiquidSettingScreenFunctionArea(
    modifier: Modifier,
    navController: NavController
) {

    // verticalAlignment Top is overridden per child by align(CenterVertically), so every slot is
    // centred vertically.
    Row(
        modifier = modifier.fillMaxSize(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Each of the five children has weight 0.2f, so every slot gets one fifth of the row
        // width; padding comes after fillMaxSize, so the 5 dp inset sits inside that slot.
        LiquidPopBackButton(
            Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp),
            navController
        )
        InformationButton(
            Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp)
        )
        // These three spacers fill the remaining three fifths and keep the buttons at the left;
        // removing one would widen the buttons, because the weights are divided among the children
        // present.
        Spacer(
            Modifier
                .align(Alignment.CenterVertically)
                .weight(0.2f)
                .fillMaxSize()
                .padding(5.dp)
        )
        Spacer(
            Modifier
                .align(Alignment.CenterVertically)
                .weight(0.2f)
                .fillMaxSize()
                .padding(5.dp)
        )
        Spacer(
            Modifier
                .align(Alignment.CenterVertically)
                .weight(0.2f)
                .fillMaxSize()
                .padding(5.dp)
        )
    }
}

/*
 * Lays out the pacifier trend page's top row as five equal slots. The back button is first, the
 * information button second, and three empty spacers fill the rest. Each slot has weight 0.2, so
 * each takes one fifth of the width.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.trend.pacifier

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.InformationButton
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.PacifierPopBackButton

@Composable
fun PacifierTrendScreenFunctionArea(modifier: Modifier, navController: NavController){
    // Each child sets its own CenterVertically alignment, which overrides the row's Top alignment.
    Row(
        modifier = modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // fillMaxSize comes before padding, so the button fills its slot and its content is inset
        // 5.dp on every side.
        PacifierPopBackButton(
            modifier = Modifier
                .weight(0.2f)
                .align(CenterVertically)
                .fillMaxSize()
                .padding(5.dp),
            navController
        )

        InformationButton(
            modifier = Modifier.weight(0.2f).align(CenterVertically).fillMaxSize().padding(5.dp),
        )

        // These spacers hold the other three fifths. Without them, the two buttons would split the
        // full width and each take half.
        Spacer(modifier = Modifier.align(CenterVertically).weight(0.2f).fillMaxSize().padding(5.dp))
        Spacer(modifier = Modifier.align(CenterVertically).weight(0.2f).fillMaxSize().padding(5.dp))
        Spacer(modifier = Modifier.align(CenterVertically).weight(0.2f).fillMaxSize().padding(5.dp))

    }
}

/*
 * Lays out the liquid transfer screen's top bar as one full-size row split into five equal slots.
 * The first slot holds a back button driven by the NavController, the second an information
 * button, and the last three are empty spacers. Every child has the same 1/5 weight, so the two
 * buttons keep a fixed two-fifths of the width at the left edge.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.transfer.liquid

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
fun LiquidTransferScreenFunctionArea(
    modifier : Modifier,
    navController: NavController
) {
    Row (
        modifier = modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment =  Alignment.Top
    ){
        // Each child centres itself vertically, overriding the row's Top alignment, then fills its
        // slot and pads 5dp inside it. For a 500dp-wide row, each slot is 100dp and the button
        // content is 90dp wide.
        LiquidPopBackButton(
            modifier = Modifier
                .weight(1f / 5f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp),
            navController = navController
        )
        InformationButton(
            modifier = Modifier
                .weight(1f / 5f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp)
        )
        // Without these three spacers, the two weighted buttons would each take half the row.
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f / 5f)
                .fillMaxSize()
                .padding(5.dp)
        )
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f / 5f)
                .fillMaxSize()
                .padding(5.dp)
        )
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f / 5f)
                .fillMaxSize()
                .padding(5.dp)
        )
    }
}

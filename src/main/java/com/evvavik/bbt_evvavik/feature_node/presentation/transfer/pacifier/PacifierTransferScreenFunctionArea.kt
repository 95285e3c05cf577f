/*
 * Lays out the pacifier transfer screen's function bar as a single row of five slots: a back
 * button driven by the supplied NavController, an information button and three empty spacers.
 * Every slot has weight 0.2f, so the weights add up to 1.0 and each slot gets one fifth of the row
 * width. Every slot is also vertically centred, fills its slot and has 5.dp padding.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.transfer.pacifier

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
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.PacifierPopBackButton

@Composable
fun PacifierTransferScreenFunctionArea(
    modifier: Modifier,
    navController: NavController
) {
    // fillMaxSize is added to the caller's modifier, so the row takes all the space its parent
    // allows.
    Row(
        modifier = modifier.fillMaxSize()
    ) {
        PacifierPopBackButton(
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp),
            navController
        )
        InformationButton(
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp)
        )
        // The three spacers only reserve the last three fifths, which keeps the two buttons in the
        // first two fifths of the row.
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(0.2f)
                .fillMaxSize()
                .padding(5.dp)
        )
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(0.2f)
                .fillMaxSize()
                .padding(5.dp)
        )
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(0.2f)
                .fillMaxSize()
                .padding(5.dp)
        )
    }
}

/*
 * Lays out a full-size horizontal strip of five equal slots for the record screen: a
 * back-navigation button, an information button and three empty spacers. The NavController is
 * handed only to the back button, and the spacers hold the remaining slots so the two buttons keep
 * a fixed fifth of the width each.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.record.pacifier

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
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.PopBackButton

/**
 * Takes the caller's modifier for the strip's outer bounds, while each child builds its own
 * modifier from a fresh Modifier.
 */
@Composable
fun RecordScreenFunctionArea(
    modifier: Modifier,
    navController: NavController,
) {

    // Every child has weight 0.2f, so the five weights add up to 1 and each child gets one fifth
    // of the row width.
    Row(
        modifier = modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Control for record
        PopBackButton(
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp),
            navController = navController
        )

        // Information
        InformationButton(
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp)
        )

        // The three spacers fill slots three to five, keeping both buttons at the left two fifths
        // of the row.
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

/*
 * Lays out the screen's top action row: a back button wired to the navigation controller, an
 * information button, and three empty spacers, each given an equal share of the width.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.user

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

// back, info, empty area

@Composable
fun UserScreenFunctionArea(
    modifier: Modifier,
    navController: NavController
) {
    // The Top alignment set here is overridden for every child, since each applies
    // CenterVertically itself.
    Row(modifier = modifier
        .fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
        // Each of the five children has weight 0.2f, so the weights sum to 1 and each gets a fifth
        // of the width; in a 500dp row that is 100dp, and the padding applied after fillMaxSize
        // leaves 90dp of content.
        PopBackButton(
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp),
            navController = navController)
        InformationButton(modifier = Modifier
            .weight(0.2f)
            .align(Alignment.CenterVertically)
            .fillMaxSize()
            .padding(5.dp))
        // These spacers fill the remaining three slots, keeping the two buttons at one-fifth width
        // on the left.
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

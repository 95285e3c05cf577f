/*
 * Lays out the top control strip of the pacifier settings screen as one horizontal row split into
 * five equal slots. The first slot holds a back button that gets the caller's NavController, and
 * the second holds an information button. The last three slots are empty spacers that keep those
 * two buttons at the same width and position.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting.pacifier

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
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.PacifierPopBackButton

@Composable
fun PacifierSettingScreenFunctionArea(
    modifier: Modifier,
    navController: NavController
) {

    // Every child below sets its own vertical alignment, so the row's Top alignment is overridden
    // for all five.
    Row(
        modifier = modifier
            .fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Each weight is 0.2f and the five sum to 1.0, so every slot gets a fifth of the row
        // width, e.g. 72dp of a 360dp row. The padding comes after fillMaxSize, so it insets the
        // button inside its slot.
        PacifierPopBackButton(
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp),
            navController = navController
        )


        InformationButton(
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp)
        )


        // The three spacers have no content. They are there only to take the remaining three
        // fifths of the width.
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

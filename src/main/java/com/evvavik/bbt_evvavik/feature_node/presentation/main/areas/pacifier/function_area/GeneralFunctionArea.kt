/*
 * Lays out a full-size row of five equal slots: a back button for the given measurement part, an
 * information button, then three empty spacers. The part and navController are used only by
 * DevicePopBackButton, and InformationButton needs neither.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart

@Composable
fun GeneralFunctionArea(
    modifier : Modifier,
    navController: NavController,
    part: MeasurementPart,
){
    // Each of the five children has weight 0.2f, so the weights add up to 1 and each slot gets one
    // fifth of the row width.
    Row(
        modifier = modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The Box lets the back button keep its own padding and sit at the top-left of its slot
        // instead of stretching to fill it.
        Box(
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ){
            DevicePopBackButton(
                modifier = Modifier.padding(5.dp),
                part = part,
                navController = navController,
            )
        }

        InformationButton( // Information
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp)
        )
        // The three spacers keep the last three fifths empty so the two buttons stay in the left
        // two fifths. Without them, the two remaining weights of 0.2 would split the row in half.
        Spacer(modifier = Modifier
            .align(Alignment.CenterVertically)
            .weight(0.2f)
            .fillMaxSize()
            .padding(5.dp)
        )
        Spacer(modifier = Modifier
            .align(Alignment.CenterVertically)
            .weight(0.2f)
            .fillMaxSize()
            .padding(5.dp)
        )
        Spacer(modifier = Modifier
            .align(Alignment.CenterVertically)
            .weight(0.2f)
            .fillMaxSize()
            .padding(5.dp)
        )
    }
}

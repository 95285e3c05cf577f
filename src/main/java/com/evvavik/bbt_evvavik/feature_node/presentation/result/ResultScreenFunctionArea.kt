/*
 * Builds the result screen's toolbar as a full-size row of five equal slots. The first slot holds
 * a back button chosen from the measurement part, the second holds an information button, and the
 * last three stay empty. The caller's modifier sizes the row, and the navController is handed only
 * to the back button.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.result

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

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.BasalPopBackButton
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.InformationButton
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.LiquidPopBackButton
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.PacifierPopBackButton
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.PopBackButton

@Composable
fun ResultScreenFunctionArea(
    modifier: Modifier,
    navController: NavController,
    part: MeasurementPart,
) {
    Row(
        modifier
            .fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Pacifier, Liquid and Basal each get their own back button, and any other part falls to
        // the else branch and the generic PopBackButton, so every value renders a button in the
        // first slot.
        when(part){
            MeasurementPart.Pacifier -> {
                PacifierPopBackButton(
                    modifier = Modifier
                        .weight(0.2f)
                        .align(Alignment.CenterVertically)
                        .fillMaxSize()
                        .padding(5.dp),
                    navController = navController
                )
            }
            MeasurementPart.Liquid -> {
                LiquidPopBackButton(
                    modifier = Modifier
                        .weight(0.2f)
                        .align(Alignment.CenterVertically)
                        .fillMaxSize()
                        .padding(5.dp),
                    navController = navController
                )
            }
            MeasurementPart.Basal -> {
                BasalPopBackButton(
                    modifier = Modifier
                        .weight(0.2f)
                        .align(Alignment.CenterVertically)
                        .fillMaxSize()
                        .padding(5.dp),
                    navController = navController
                )
            }
            else -> {
                PopBackButton(
                    modifier = Modifier
                        .weight(0.2f)
                        .align(Alignment.CenterVertically)
                        .fillMaxSize()
                        .padding(5.dp),
                    navController = navController
                )
            }
        }
        // All five slots weigh 0.2, so each gets a fifth of the width: a 500 dp row gives 100 dp
        // per slot.
        InformationButton(
            Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp)
        )
        // The three spacers hold their fifths empty so the two buttons keep a fifth each; without
        // them the two weighted buttons would split the whole row in half.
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

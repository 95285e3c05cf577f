/*
 * Turns the shared back button into one that leaves the current screen and opens the main screen
 * for the given measurement part.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.util.Screen

@Composable
fun DevicePopBackButton(
    modifier: Modifier,
    part: MeasurementPart,
    navController: NavController
) {

    // Unlike the Basal variant, this one forces the button to fill all the space the caller's
    // modifier allows.
    BackButton(
        modifier = modifier.fillMaxSize(),
        onClick = {
            navController.popBackStack()
            val route = when (part) {
                // Pacifier, Basal and Liquid each map to their own main screen, and any other part
                // falls back to the Pacifier main screen.
                MeasurementPart.Pacifier -> Screen.PacifierMainScreen.route
                MeasurementPart.Basal -> Screen.BasalMainScreen.route
                MeasurementPart.Liquid -> Screen.LiquidMainScreen.route
                else-> Screen.PacifierMainScreen.route
            }
            navController.navigate(route)
        }
    )
}

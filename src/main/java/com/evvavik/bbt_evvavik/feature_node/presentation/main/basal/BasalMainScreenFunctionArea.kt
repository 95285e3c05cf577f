/*
 * Lays out the basal main screen's row of function controls: five equal slots holding the leave,
 * information and guide buttons, an empty spacer and a text button that opens a device-choice
 * dialog. One remembered boolean is the only state. The text button sets it, and the dialog's
 * dismiss callback clears it, so the dialog is shown only while it is true. The NavController is
 * passed to both the guide button and the dialog.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.basal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.GuideButton
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.InformationButton
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.LeaveButton
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.choose_device_dialog.ChooseDeviceDialog
import com.evvavik.bbt_evvavik.feature_node.presentation.util.Screen

/**
 *  Basal main screen function area
 *
 *  Include：
 *  - Leave button
 *  - guide button
 *  - information button
 *  - choose device button
 *
 */
@Composable
fun BasalMainScreenFunctionArea(
    modifier: Modifier, navController: NavController
) {
    // remember keeps the flag across recompositions; without it each recomposition would reset it
    // to false and close the dialog.
    val isChoosingDevice = remember {
        mutableStateOf(false)
    }
    Row(
        modifier = modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Every child takes weight 0.2f, so the five slots split the row width evenly (5 × 0.2 =
        // 1.0), each filling its slot inside a 5.dp inset.
        LeaveButton(
            Modifier.weight(0.2f).align(Alignment.CenterVertically).fillMaxSize()
                .padding(5.dp)

        )
        InformationButton(
            Modifier.weight(0.2f).align(Alignment.CenterVertically).fillMaxSize()
                .padding(5.dp)
        )
        // Receives the NavController together with the basal guide route.
        GuideButton(
            Modifier.align(Alignment.CenterVertically).weight(0.2f).fillMaxSize().padding(5.dp),
            navController,
            Screen.BasalGuideScreen.route
        )
        // The spacer fills the fourth slot, which keeps the device-choice button in the last fifth
        // of the row.
        Spacer(
            Modifier.align(Alignment.CenterVertically).weight(0.2f).fillMaxSize()
                .padding(5.dp)
        )
        IconButton(
            onClick = {
                isChoosingDevice.value = true
            },
            modifier = Modifier.weight(0.2f).align(Alignment.CenterVertically).fillMaxSize().padding(5.dp)
        ) {
            Text("切換\n量測部位", color = MaterialTheme.colors.onBackground)
        }
    }

    // The dialog is composed outside the Row, with part fixed to Basal.
    if (isChoosingDevice.value) {
        ChooseDeviceDialog(
            onDismiss = { isChoosingDevice.value = false },
            part = MeasurementPart.Basal,
            navController = navController
        )
    }
}

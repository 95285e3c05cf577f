/*
 * Builds a function strip for the liquid main screen: a row split into five equal slots holding
 * leave, information and guide buttons, an empty spacer and a settings icon. The settings icon
 * sets a remembered flag that shows a device-choice dialog for the liquid measurement part. The
 * dialog's dismiss callback clears the same flag, and that flag is the only state the row and the
 * dialog share.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.liquid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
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

@Composable
fun LiquidMainScreenFunctionArea(
    modifier: Modifier,
    navController: NavController,
) {

    // Remembered, so the flag survives recomposition but is reset to false whenever this area
    // leaves the composition and comes back.
    var openDialog by remember {
        mutableStateOf(false)
    }

    Row(
        modifier = modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Every child uses weight 0.2, so the five slots add up to 1.0 and each gets a fifth of
        // the row width. Since weights are relative, with four such slots each would get a quarter
        // instead.
        LeaveButton(
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp)
        )
        InformationButton(
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp)
        )
        // Unlike its siblings, this button also receives the nav controller and the liquid guide
        // route, passed positionally after the modifier.
        GuideButton(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(0.2f)
                .fillMaxSize()
                .padding(5.dp), navController, Screen.LiquidGuideScreen.route
        )
        // Keeps the fourth slot empty so the settings icon sits in the last slot.
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(0.2f)
                .fillMaxSize()
                .padding(5.dp)
        )
        IconButton(
            onClick = {
                openDialog = true
            },
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp),
        ) {
            // With a null contentDescription, accessibility services get no label for this button.
            Icon(
                imageVector = Icons.Default.Settings,
                contentDescription = null,
            )
        }


    }
    // Composed outside the Row, so the dialog does not take a weighted slot in it.
    if (openDialog) {
        ChooseDeviceDialog(
            onDismiss = { openDialog = false },
            part = MeasurementPart.Liquid,
            navController = navController
        )
    }
}

/*
 * Builds a bottom row of five equal slots holding leave, information and guide buttons, an empty
 * spacer, and a product image that acts as a button. Tapping the image sets a remembered flag, and
 * while that flag is true a device-choice dialog for the pacifier part is shown; dismissing the
 * dialog clears the flag. The same navigation controller goes to the guide button and to the
 * dialog.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.pacifier

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.GuideButton
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.InformationButton
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.LeaveButton
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.choose_device_dialog.ChooseDeviceDialog
import com.evvavik.bbt_evvavik.feature_node.presentation.util.Screen

@Composable
fun PacifierMainScreenFunctionArea(
    modifier: Modifier,
    navController: NavController
) {
    // Kept with remember, so the flag survives recomposition but is reset when this composable
    // leaves the composition.
    val showAlertDialog = remember {
        mutableStateOf(false)
    }

    Row(modifier = modifier.fillMaxSize()) {

        // Weights are relative, so five slots at 0.2 each share the row evenly: a 500 dp row gives
        // each slot 100 dp, or 90 dp of content after 5 dp padding on each side.
        val boxModifier = Modifier
            .weight(0.2f)
            .align(Alignment.CenterVertically)
            .fillMaxSize()

        // Padding is added here because the shared modifier above has none; applying it after
        // fillMaxSize insets the button within its full slot.
        LeaveButton(modifier = boxModifier.padding(5.dp))

        InformationButton(
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp)
        )

        GuideButton(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(0.2f)
                .fillMaxSize()
                .padding(5.dp),
            navController = navController, route = Screen.PacifierGuideScreen.route
        )

        // The empty weighted slot keeps the product image in the last fifth of the row.
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(0.2f)
                .fillMaxSize()
                .padding(5.dp)
        )

        val boxWithProductPicModifier = Modifier
            .weight(0.2f)
            .align(Alignment.CenterVertically)
            .fillMaxSize()
            .padding(5.dp)

        IconButton(
            modifier = boxWithProductPicModifier,
            onClick = {
                showAlertDialog.value = true
            }
        ) {
            Image(
                painter = painterResource(R.drawable.product_kd3140),
                contentDescription = stringResource(R.string.product_kd3140),
                modifier = Modifier.fillMaxSize()
            )
        }
    }

    // The dialog is emitted outside the Row, so it takes no share of the row's weights.
    if (showAlertDialog.value) {
        ChooseDeviceDialog(
            onDismiss = {
                showAlertDialog.value = false
            },
            part = MeasurementPart.Pacifier,
            navController = navController
        )
    }

}

/*
 * Shows a full-screen dialog of device icons laid out from the country's device table, with the
 * icon for the given measurement part drawn in the first slot. A single animation value slides
 * every icon between the first slot's position (at 1) and its own slot (at 0), so the icons fan
 * out on open and gather back on close. Taps are sent to the view model as events, and the view
 * model's eventFlow comes back here to drive the animation, `onDismiss`, or hiding the dialog.
 * Picking a device other than the first slot hides the dialog, pops the current screen and
 * navigates to that device's main screen.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.choose_device_dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.evvavik.bbt_evvavik.AppIconList
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.util.Screen
import com.evvavik.bbt_evvavik.feature_node.presentation.util.ScreenMethods
import com.evvavik.bbt_evvavik.methods.CheckLanguage
import kotlinx.coroutines.flow.collectLatest

@Composable
fun ChooseDeviceDialog(
    model: ChooseDeviceDialogViewModel = hiltViewModel(),
    onDismiss: () -> Unit,
    part: MeasurementPart,
    navController: NavController
){
    val context = LocalContext.current
    // Its ordinal selects the row of `AppIconList.deviceList` used everywhere below, so icons,
    // labels and positions all come from the same country row.
    val country = CheckLanguage.check()

    // Decides whether the dialog is composed at all; only the DisableDialogState event sets it
    // false, and nothing here sets it back to true.
    val dialogState = remember {
        mutableStateOf(true)
    }

    // Tracks whether the icons are spread out; each toggle event flips it, and the new value picks
    // the animation direction.
    val itemsState = remember {
        mutableStateOf(true)
    }

    // ======= 旋轉 Item =========
    val mRotationAnim = remember {
        // Progress of the fan animation, where 1 stacks every icon on slot 0 and 0 puts each icon
        // at its own slot; starting at 1 keeps the first frame stacked.
        Animatable(1.0f)
    }

    // Runs once when the dialog enters composition and spreads the icons from stacked (1) to their
    // slots (0) over 200 ms.
    LaunchedEffect(key1 = true, block = {
        mRotationAnim.animateTo(
            0f,
            animationSpec = keyframes {
                durationMillis = 200
                1.0f at 0
                0.0f at durationMillis
            }

        )
    })

    // `collectLatest` cancels the handler of an earlier event if a new one arrives while its
    // animation is still suspended, so the `onDismiss` of that earlier toggle is then skipped.
    LaunchedEffect(key1 = true, block = {
        model.eventFlow.collectLatest { event ->
            when(event){
                is ChooseDeviceDialogViewModel.UiEvent.ToggleDialogState ->{
                    // Flipping before animating means true animates toward 0 (spread) and false
                    // animates toward 1 (stacked).
                    itemsState.value = !itemsState.value
                    if(itemsState.value){
                        mRotationAnim.animateTo(
                            0f,
                            animationSpec = keyframes {
                                durationMillis = 200
                                1.0f at 0
                                0.0f at durationMillis
                            }

                        )
                    }else{
                        mRotationAnim.animateTo(
                            1f,
                            animationSpec = keyframes {
                                durationMillis = 200
                                0.0f at 0
                                1.0f at durationMillis
                            }

                        )
                    }

                    // Runs only after `animateTo` has finished suspending, so the caller is told
                    // to dismiss once the closing animation has played.
                    onDismiss()
                }
                is ChooseDeviceDialogViewModel.UiEvent.DisableDialogState ->{
                    // Removes the dialog from composition before navigation, so it is not shown
                    // over the next screen.
                    dialogState.value = false
                }
            }
        }
    })

    // ==== dummy dialog ======
    if(dialogState.value){
        val dialogProperties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,    //parameter that provides you the possibility to override the width of the dialog.
        )
        // An empty `onDismissRequest` means back press and outside taps close nothing; the dialog
        // closes only through the events above.
        Dialog(
            onDismissRequest = {},
            properties = dialogProperties)
        {
            // ======= Get Screen Size ==========
            val width = ScreenMethods.convertPixelToDp(ScreenMethods.getWidth(context),context)
            val height = ScreenMethods.convertPixelToDp(ScreenMethods.getHeight(context),context)

            // This is the column in row 0 of the drawable for the current part; the loop rotates
            // the list by it so that this device lands in slot 0.
            val targetIndex = when(part){
                MeasurementPart.Pacifier -> AppIconList.deviceList[country.ordinal][0].indexOf(R.drawable.product_kd3140)
                MeasurementPart.Liquid -> AppIconList.deviceList[country.ordinal][0].indexOf(R.drawable.product_kd302x)
                MeasurementPart.Basal -> AppIconList.deviceList[country.ordinal][0].indexOf(R.drawable.product_kd2481)
                else -> AppIconList.deviceList[country.ordinal][0].indexOf(R.drawable.product_kd302x)
            }
            val interactionSourceDummy = remember {
                MutableInteractionSource()
            }
            // A tap on any empty area sends the same toggle as tapping slot 0, which closes the
            // icon fan.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = interactionSourceDummy,
                        indication = null,
                        onClick = {
                            model.onEvent(ChooseDeviceDialogEvent.ToggleDialogState)
                        }
                    )
            ){
                for(i in 0 until AppIconList.deviceList[country.ordinal][0].size){
                    // This wraps the rotated index around the list. Example: with 4 devices and
                    // targetIndex 2, slots i = 0, 1, 2, 3 show devices 2, 3, 0, 1.
                    val index = if((i + targetIndex) >= AppIconList.deviceList[country.ordinal][0].size){i + targetIndex - AppIconList.deviceList[country.ordinal][0].size}
                    else{i + targetIndex}
                    // The first entry of row 2 is the shared starting point from which every icon
                    // fans out.
                    val fromPosition: Offset = Offset((AppIconList.deviceList[country.ordinal][2][0] as Offset).x * width,                //(基準點(0,0)) x 座標
                        (AppIconList.deviceList[country.ordinal][2][0] as Offset).y * height)               //(基準點(0,0)) y 座標

                    val toPosition: Offset = Offset((AppIconList.deviceList[country.ordinal][2][i] as Offset).x * width,
                        (AppIconList.deviceList[country.ordinal][2][i] as Offset).y * height)


                    // This interpolates linearly from the slot toward the start as the value
                    // rises. Example: to.x 100, from.x 20 and value 0.5 give 100 - 80 * 0.5 = 60.
                    val currentPosition = Offset(x = toPosition.x - (toPosition.x - fromPosition.x) * mRotationAnim.value,
                        y = toPosition.y - (toPosition.y - fromPosition.y) * mRotationAnim.value)

                    val item = AppIconList.deviceList[country.ordinal][0][index]

                    // The offset is applied after the size and padding, so it moves the icon
                    // without changing its 20% by 11% box.
                    val modifier = Modifier
                        .fillMaxHeight(0.11f)
                        .fillMaxWidth(0.2f)
                        .padding(5.dp)
                        .offset(x = currentPosition.x.dp, y = currentPosition.y.dp)

                    val interactionSource = remember {
                        MutableInteractionSource()
                    }
                    // Only the three recognised drawables are drawn at full opacity and have
                    // navigation; any other icon is dimmed to 0.4 and a tap on it does nothing,
                    // unless it is in slot 0.
                    Image(
                        painter = painterResource(id = AppIconList.deviceList[country.ordinal][0][index] as Int),
                        contentDescription = stringResource(id = AppIconList.deviceList[country.ordinal][1][index] as Int),
                        modifier = modifier
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = {
                                    if(i == 0){
                                        // Slot 0 always holds the current part's device, so
                                        // tapping it closes the fan instead of navigating.
                                        model.onEvent(ChooseDeviceDialogEvent.ToggleDialogState)
                                    }else if(item == R.drawable.product_kd302x){
                                        model.onEvent(ChooseDeviceDialogEvent.DisableDialogState)
                                        // Popping before navigating replaces the current main
                                        // screen rather than stacking the new one on top of it.
                                        navController.popBackStack()
                                        navController.navigate(Screen.LiquidMainScreen.route)
                                    }else if(item == R.drawable.product_kd3140){
                                        model.onEvent(ChooseDeviceDialogEvent.DisableDialogState)
                                        navController.popBackStack()
                                        navController.navigate(Screen.PacifierMainScreen.route)
                                    }else if(item == R.drawable.product_kd2481){
                                        model.onEvent(ChooseDeviceDialogEvent.DisableDialogState)
                                        navController.popBackStack()
                                        navController.navigate(Screen.BasalMainScreen.route)
                                    }

                                }
                            )
                            .alpha(if (item == R.drawable.product_kd302x ||
                                item == R.drawable.product_kd3140 ||
                                item == R.drawable.product_kd2481) 1.0f else 0.4f)
                    )
                }
            }
        }
    }
}

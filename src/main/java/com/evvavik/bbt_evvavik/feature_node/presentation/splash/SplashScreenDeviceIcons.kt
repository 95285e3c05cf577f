/*
 * Shows the device icons of the current language's list and rotates them as one ring by a shared
 * angle held in an Animatable. On entry the ring makes one full turn ending at the angle of the
 * view model's nowIndex. Later, each ChangeSelectDevice event turns it forward from previousIndex
 * to the new index, and the view model is told when each rotation ends. Clicking an icon sends
 * SelectDevice to the view model, and a NavigationEvent replaces this screen with the given route.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.splash

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.evvavik.bbt_evvavik.AppIconList
import com.evvavik.bbt_evvavik.methods.CheckLanguage
import kotlinx.coroutines.flow.collectLatest
import kotlin.math.PI

@Composable
fun SplashScreenDeviceIcons(
    model: SplashScreenViewModel = hiltViewModel(),
    navController: NavController
) {
    val country = CheckLanguage.check()
    // The rotation angle in radians, read by every icon as animatedAngle and driven by both
    // effects below.
    val animationProgress = remember { Animatable(0f) }
    LaunchedEffect(true) {
        // With 4 icons and nowIndex 1, offset is π/2, so the turn runs from -π/2 to 3π/2. That end
        // matches the startPoint used later for previousIndex 1.
        val offset = 2*PI.toFloat()*model.state.value.nowIndex/AppIconList.deviceList[country.ordinal][0].size
        animationProgress.animateTo(
            targetValue = 2*PI.toFloat() - offset,
            animationSpec = keyframes {
                durationMillis = SplashScreenSetting.animationTime
                0f - offset at 0
                2*PI.toFloat() - offset at durationMillis
            }
        )
        // Reports the end of the intro turn; the same event follows each later rotation.
        model.onEvent(SplashScreenEvent.FinishedChangeSelectDevice)
    }
    LaunchedEffect(true) {
        model.eventFlow.collectLatest { event: SplashScreenViewModel.UiEvent ->
            when (event) {
                is SplashScreenViewModel.UiEvent.ChangeSelectDevice -> {
                    // Counts forward steps. With 4 icons, previousIndex 1 and index 3, this is (4
                    // - 2) % 4 = 2. If the index is unchanged, it is 0.
                    val steps = (AppIconList.deviceList[country.ordinal][0].size - (event.index - model.state.value.previousIndex)) % AppIconList.deviceList[country.ordinal][0].size
                    val startPoint = 2*PI.toFloat() - 2*PI.toFloat()*model.state.value.previousIndex/AppIconList.deviceList[country.ordinal][0].size
                    // Keep rotating forward: wrap the target by a full turn if it lies behind the start
                    val endPoint = if((2*PI.toFloat() - 2*PI.toFloat()*event.index/AppIconList.deviceList[country.ordinal][0].size) < startPoint) {
                        // In the example, the target is π/2, below the start of 3π/2, so it
                        // becomes 5π/2. That is a forward travel of π, two quarter steps.
                        2*PI.toFloat() - 2*PI.toFloat()*event.index/AppIconList.deviceList[country.ordinal][0].size + 2*PI.toFloat()
                    }
                    else{
                        2*PI.toFloat() - 2*PI.toFloat()*event.index/AppIconList.deviceList[country.ordinal][0].size
                    }
                    animationProgress.animateTo(
                        targetValue = endPoint,
                        animationSpec = keyframes {
                            // Time scales with steps, so two of four steps take half of
                            // animationTime, and zero steps take zero milliseconds.
                            durationMillis = steps*SplashScreenSetting.animationTime/AppIconList.deviceList[country.ordinal][0].size
                            startPoint at 0
                            endPoint at durationMillis
                        }
                    )
                    model.onEvent(SplashScreenEvent.FinishedChangeSelectDevice)
                }
                is SplashScreenViewModel.UiEvent.NavigationEvent -> {
                    // Popping first removes this screen from the back stack, so going back does
                    // not return to it.
                    navController.popBackStack()
                    navController.navigate(event.route)
                }
                else -> {}
            }
        }
    }
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        val numberOfIcons = AppIconList.deviceList[country.ordinal][0].size

        for (i in 0 until numberOfIcons){
            // The rows are read by cast, so a non-Int entry throws here. Row 0 holds drawables and
            // row 1 holds their descriptions.
            val id = AppIconList.deviceList[country.ordinal][0][i] as Int
            val txtId = AppIconList.deviceList[country.ordinal][1][i] as Int
            SplashScreenDeviceIcon(
                modifier = Modifier.align(Alignment.Center),
                painter = painterResource(id = id),
                contentDescription = stringResource(id = txtId),
                index = i,
                animatedAngle = animationProgress.value,
                alpha = if(i == model.state.value.nowIndex && !model.state.value.rotating)
                    1f
                    else 0.6f,
                onClick = { index ->
                    model.onEvent(SplashScreenEvent.SelectDevice(id, index))
                }
            )
        }
    }
}

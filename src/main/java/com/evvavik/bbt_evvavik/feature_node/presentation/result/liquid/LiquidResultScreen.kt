/*
 * Shows the result screen for a liquid measurement. It marks Liquid as the last used device and
 * reads the current temperature, part and time from ResultScreenViewModel. It lays out a
 * background image and a weighted column of title, function, result and navigation areas. While
 * the screen is composed, it collects the view model's events. Each SpeakVoice event picks a milk
 * alarm voice type and hands it to VoiceSpeaker, along with the event's language, part,
 * temperature and scale and the voice setting from MainScreenViewModel.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.result.liquid

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.evvavik.bbt_evvavik.MainActivityViewModel
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.main.MainScreenViewModel
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.TitleArea
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.navigation_area.NoItemNavigationArea
import com.evvavik.bbt_evvavik.feature_node.presentation.result.ResultArea
import com.evvavik.bbt_evvavik.feature_node.presentation.result.ResultScreenFunctionArea
import com.evvavik.bbt_evvavik.feature_node.presentation.result.ResultScreenViewModel
import com.evvavik.bbt_evvavik.feature_node.presentation.transfer.AlarmRange
import com.evvavik.bbt_evvavik.methods.LiquidSettings
import com.evvavik.bbt_evvavik.methods.voice.VoiceSpeaker
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun LiquidResultScreen(
    mainActivityViewModel: MainActivityViewModel = hiltViewModel(),
    viewModel: ResultScreenViewModel = hiltViewModel(),
    mainScreenViewModel: MainScreenViewModel = hiltViewModel(),
    navController: NavController,
) {
    // The constant key means this runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(true) {
        mainActivityViewModel.setLastUsedDevice(MeasurementPart.Liquid)
    }

    val context = LocalContext.current

    // These values are read during composition, so when the view model updates them the screen
    // recomposes with the new values.
    val state = viewModel.state.value
    val temperature = viewModel.temperature.value
    val part = viewModel.part.value
    val time = viewModel.time.value

    LaunchedEffect(true) {
        viewModel.eventFlow.collectLatest { event ->
            when(event) {
                is ResultScreenViewModel.UiEvent.SpeakVoice -> {
                    // Here launch uses the LaunchedEffect scope, not the collectLatest block. A
                    // newer event does not cancel speech already in progress, but leaving the
                    // screen does.
                    launch {
                        // The voice type comes from comparing the event's temperature with the
                        // serve and make milk alarm values held in state.
                        val voiceType = AlarmRange.getMilkAlarm(
                            event.temperature, state.serveMilkAlarm, state.makeMilkAlarm
                        )
                        // The voiceOn flag is read when the event arrives, not when the screen was
                        // first composed.
                        VoiceSpeaker.sayTemperature(
                            mainScreenViewModel.state.value.voiceOn,
                            event.language,
                            event.part,
                            event.temperature,
                            true,
                            event.scale,
                            voiceType,
                            context
                        )
                    }
                }
            }
        }
    }

    // FillBounds stretches the image to the full size without keeping its aspect ratio.
    Image(
        painter = painterResource(id = R.drawable.background_port),
        contentDescription = stringResource(id = R.string.splash_screen_background_image),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weights in this column add up to 100, so each one is a percentage of the height. For
        // example, ResultArea gets 67.5% and each spacer gets 0.7%.
        Spacer(Modifier.fillMaxWidth().weight(0.7f))
        TitleArea(modifier = Modifier.fillMaxWidth().weight(9.1f), navController = navController)
        Spacer(Modifier.fillMaxWidth().weight(0.7f))
        ResultScreenFunctionArea(modifier = Modifier.fillMaxWidth().weight(11f), navController = navController, MeasurementPart.Liquid)
        // Results are shown against the fixed liquid temperature range from LiquidSettings.
        ResultArea(
            modifier = Modifier.fillMaxWidth().weight(67.5f),
            temperature = temperature,
            part = part,
            timeString = time,
            range = LiquidSettings.temperatureRange
        )
        NoItemNavigationArea(modifier = Modifier.fillMaxWidth().weight(10.3f))
        Spacer(Modifier.fillMaxWidth().weight(0.7f))
    }
}

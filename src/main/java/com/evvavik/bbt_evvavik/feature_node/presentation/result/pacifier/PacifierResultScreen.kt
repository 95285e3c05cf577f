/*
 * Shows the result of a pacifier temperature measurement and can speak it aloud. On its first
 * composition it records the pacifier as the last used device and starts collecting the result
 * view model's event flow. Each SpeakVoice event gets a fever alarm from the event's temperature
 * and the pacifier fever alarm setting, then goes to VoiceSpeaker together with the voice switch
 * from the main screen view model. The layout places a stretched background image beside a column
 * of weighted rows: title, function buttons, result display and navigation.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.result.pacifier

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
import com.evvavik.bbt_evvavik.methods.PacifierSettings
import com.evvavik.bbt_evvavik.methods.voice.VoiceSpeaker
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun PacifierResultScreen(
    mainActivityViewModel: MainActivityViewModel = hiltViewModel(),
    viewModel: ResultScreenViewModel = hiltViewModel(),
    mainScreenViewModel: MainScreenViewModel = hiltViewModel(),
    navController: NavController
) {
    // The key true never changes, so this runs once each time the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(true) {
        mainActivityViewModel.setLastUsedDevice(MeasurementPart.Pacifier)
    }
    val context = LocalContext.current
    // Reading these State values during composition subscribes the screen to them, so it redraws
    // when the view model updates temperature, part or time.
    val temperature = viewModel.temperature.value
    val part = viewModel.part.value
    val time = viewModel.time.value
    LaunchedEffect(true) {
        // The handler only starts a coroutine and returns, so collectLatest has nothing to cancel.
        // Speech for an earlier event keeps running when a new event arrives.
        viewModel.eventFlow.collectLatest { event ->
            when(event){
                is ResultScreenViewModel.UiEvent.SpeakVoice -> {
                    // This launch runs in the LaunchedEffect scope, so the speech coroutine is
                    // cancelled only when the screen leaves composition.
                    launch {
                        // The fever alarm setting is read when each event arrives, not kept from the
                        // first composition.
                        val alarm = AlarmRange.getFeverAlarm(event.temperature,viewModel.state.value.pacifierFeverAlarm)
                        // The voice switch is also read when the event arrives, so changing the
                        // setting takes effect for the next announcement.
                        VoiceSpeaker.sayTemperature(
                            mainScreenViewModel.state.value.voiceOn,
                            event.language,
                            event.part,
                            event.temperature,
                            true,
                            event.scale,
                            alarm,
                            context
                        )
                    }
                }
            }
        }
    }
    // FillBounds stretches the drawable to the full size and ignores its aspect ratio.
    Image(
        painter = painterResource(id = R.drawable.background_port),
        contentDescription = stringResource(R.string.splash_screen_background_image),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row weights add up to 100 (0.7 + 9.1 + 0.7 + 11 + 67.5 + 10.3 + 0.7), so each one is
        // a percentage of the column height. For example, on an 800 dp tall screen the result area
        // gets 540 dp.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
        )
        TitleArea(
            modifier = Modifier.fillMaxWidth()
                .weight(9.1f),
            navController
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
        )

        // The function area always gets the Pacifier part. The result area below uses the part
        // held by the view model instead.
        ResultScreenFunctionArea(
            modifier = Modifier.fillMaxWidth()
                .weight(11f),
            navController = navController,
            part = MeasurementPart.Pacifier
        )
        ResultArea(
            modifier = Modifier.fillMaxWidth()
                .weight(67.5f),
            temperature = temperature,
            part = part,
            timeString = time,
            range = PacifierSettings.temperatureRange
        )
        NoItemNavigationArea(modifier = Modifier.fillMaxWidth()
            .weight(10.3f))
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
        )
    }
}

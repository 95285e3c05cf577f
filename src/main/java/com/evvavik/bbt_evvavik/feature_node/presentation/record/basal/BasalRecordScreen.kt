/*
 * Draws the basal-temperature recording screen and connects it to three Hilt view models. On entry
 * it records Basal as the last used device and collects the record view model's events to speak
 * temperatures aloud. The body stacks a title, a function area, the record content and a
 * navigation bar as weighted rows over a stretched background. The menses and sex toggles do not
 * change state here; each sends an AddBasal event carrying an edited copy of the current basal
 * record back to the view model.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.record.basal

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
import com.evvavik.bbt_evvavik.feature_node.presentation.basal.BasalEvent
import com.evvavik.bbt_evvavik.feature_node.presentation.main.MainScreenViewModel
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.TitleArea
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.navigation_area.NoItemNavigationArea
import com.evvavik.bbt_evvavik.feature_node.presentation.record.pacifier.RecordScreenFunctionArea
import com.evvavik.bbt_evvavik.feature_node.presentation.transfer.AlarmRange
import com.evvavik.bbt_evvavik.methods.voice.VoiceSpeaker
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun BasalRecordScreen(
    mainActivityViewModel: MainActivityViewModel = hiltViewModel(),
    mainScreenViewModel: MainScreenViewModel = hiltViewModel(),
    viewModel: BasalRecordScreenViewModel = hiltViewModel(),
    navController: NavController
) {
    // The key is the constant true, so this runs once when the screen enters composition and is
    // not repeated on recomposition.
    LaunchedEffect(key1 = true) {
        mainActivityViewModel.setLastUsedDevice(MeasurementPart.Basal)
    }

    val state = viewModel.state.value

    val context = LocalContext.current
    LaunchedEffect(key1 = true) { // Runs once when the screen enters composition
        // collectLatest cancels the handler for the previous event when a new one arrives, but the
        // handler only starts a separate job and returns.
        viewModel.eventFlow.collectLatest { event ->
            if (event is BasalRecordScreenViewModel.UiEvent.SpeakVoice) {
                // This launch runs in the LaunchedEffect scope, so speech for one event is not
                // cancelled by the next event. It ends only when the screen leaves composition.
                launch {
                    // Combines the spoken temperature with the basal fever-alarm setting from the
                    // record state to decide the alarm flag passed to the speaker.
                    val feverAlarm: Boolean = AlarmRange.getFeverAlarm(
                        event.temperature,
                        state.basalFeverAlarm
                    )
                    // The voice setting is read when the event is handled, so a toggle made after
                    // the screen opened still applies.
                    val voiceOn = mainScreenViewModel.state.value.voiceOn
                    VoiceSpeaker.sayTemperature(
                        voiceOn, event.language, event.part,
                        event.temperature, false, event.scale, feverAlarm,
                        context
                    )
                }
            }
        }
    }

    // FillBounds stretches the drawable to the full size without keeping its aspect ratio.
    Image(
        painter = painterResource(id = R.drawable.background_port),
        contentDescription = stringResource(id = R.string.splash_screen_background_image),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )

    // The row weights add up to 100 (0.7 + 9.1 + 0.7 + 11 + 67.5 + 10.3 + 0.7), so each weight is
    // a percentage of the height. For example, the content area gets 67.5%.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(.7f))
        TitleArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(9.1f),
            navController = navController
        )
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(.7f))
        RecordScreenFunctionArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(11f),
            navController = navController
        )
        // Each toggle inverts one flag on a copy of the current basal record and submits it. The
        // screen shows the new value only after the view model updates basal.
        BasalRecordScreenContentArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(67.5f),
            temperature = viewModel.temperature.value,
            part = viewModel.part.value,
            timeString = viewModel.time.value,
            menses = viewModel.basal.value.menstrualPeriod,
            sex = viewModel.basal.value.sexBehavior,
            onClickMenses = {
                viewModel.onEvent(
                    BasalEvent.AddBasal(
                        basal = viewModel.basal.value.copy(
                            menstrualPeriod = viewModel.basal.value.menstrualPeriod.not()
                        )
                    )
                )
            },
            onClickSex = {
                viewModel.onEvent(
                    BasalEvent.AddBasal(
                        basal = viewModel.basal.value.copy(
                            sexBehavior = viewModel.basal.value.sexBehavior.not()
                        )
                    )
                )
            }
        )
        NoItemNavigationArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(10.3f)
        )
        // This bottom spacer mirrors the top one and brings the total weight to 100.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(.7f))
    }
}

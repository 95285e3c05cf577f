/*
 * Shows the basal temperature result screen, with its layout and toggles fed from
 * BasalResultScreenViewModel's state. On first composition it records Basal as the last used
 * device on MainActivityViewModel and starts collecting the view model's event flow, turning each
 * SpeakVoice event into spoken output with a fever beep value. Taps on the menses and sex toggles
 * go back to the view model as AddBasal events carrying an edited copy of the current record.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.result.basal

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.evvavik.bbt_evvavik.feature_node.presentation.record.basal.BasalRecordScreenContentArea
import com.evvavik.bbt_evvavik.feature_node.presentation.result.ResultScreenFunctionArea
import com.evvavik.bbt_evvavik.feature_node.presentation.transfer.AlarmRange
import com.evvavik.bbt_evvavik.methods.voice.VoiceSpeaker
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The three view models default to Hilt-provided instances, so a caller only has to pass
 * navController.
 */
@Composable
fun BasalResultScreen(
    mainActivityViewModel: MainActivityViewModel = hiltViewModel(),
    mainScreenViewModel: MainScreenViewModel = hiltViewModel(),
    viewModel: BasalResultScreenViewModel = hiltViewModel(),
    navController: NavController,
) {
    val context: Context = LocalContext.current

    // A constant key means this effect runs once when the screen enters composition, not again on
    // recomposition.
    LaunchedEffect(key1 = true) {
        mainActivityViewModel.setLastUsedDevice(MeasurementPart.Basal)
    }

    LaunchedEffect(key1 = true) {
        // collectLatest cancels the handling of an event when a newer one arrives, but the work
        // below is launched separately.
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                is BasalResultScreenViewModel.UiEvent.SpeakVoice -> {
                    // This launch uses the LaunchedEffect scope, not the collectLatest block, so a
                    // later event does not cancel speech in progress; it is cancelled only when
                    // the screen leaves composition.
                    launch {
                        // The beep value comes from the event's temperature checked against the
                        // basalFeverAlarm setting held in the view model state.
                        val alarm = AlarmRange.getFeverAlarm(event.temperature, viewModel.state.value.basalFeverAlarm)
                        // The fever setting and voiceOn are read when each event arrives, so a
                        // change takes effect on the next event.
                        VoiceSpeaker.sayTemperature(
                            voiceOn = mainScreenViewModel.state.value.voiceOn,
                            language = event.language,
                            part = event.part,
                            temperature = event.temperature,
                            isResult = true,
                            scale = event.scale,
                            beep = alarm,
                            context = context
                        )
                    }
                }

                else -> Unit
            }
        }
    }

    Image(
        painter = painterResource(id = R.drawable.background_port),
        contentDescription = stringResource(R.string.splash_screen_background_image),
        modifier = Modifier
            .fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )

    Column(modifier = Modifier.fillMaxSize()) {
        // The seven weights add up to 100, so each one is a percentage of the column height; on an
        // 800 dp column the 67.5 content area gets 540 dp.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.7f))
        TitleArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(9.1f),
            navController = navController
        )
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.7f))
        ResultScreenFunctionArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(11f),
            navController = navController,
            part = MeasurementPart.Basal,
        )

        // Each toggle flips just one boolean on a copy of the current basal record and hands it to
        // the view model, leaving temperature, part and the other flag unchanged.
        BasalRecordScreenContentArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(67.5f),
            temperature = viewModel.state.value.basal.temperature,
            part = viewModel.state.value.basal.part,
            timeString = viewModel.state.value.timeString,
            menses = viewModel.state.value.basal.menstrualPeriod,
            sex = viewModel.state.value.basal.sexBehavior,
            onClickMenses = {
                viewModel.onEvent(
                    BasalResultScreenEvent.AddBasal(
                        basal = viewModel.state.value.basal.copy(
                            menstrualPeriod = !viewModel.state.value.basal.menstrualPeriod
                        )
                    )
                )
            },
            onClickSex = {
                viewModel.onEvent(
                    BasalResultScreenEvent.AddBasal(
                        basal = viewModel.state.value.basal.copy(
                            sexBehavior = !viewModel.state.value.basal.sexBehavior
                        )
                    )
                )
            }
        )
        // The bottom navigation area takes 10.3 percent of the height, followed by the last
        // spacer.
        NoItemNavigationArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(10.3f)
        )
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.7f))
    }
}

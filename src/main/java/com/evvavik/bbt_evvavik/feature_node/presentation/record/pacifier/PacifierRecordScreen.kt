/*
 * Shows the pacifier temperature record screen. It marks the pacifier as the last used device,
 * draws a full-screen background image, and stacks the title, function, result and navigation
 * areas by weight. Temperature, part and time are read from the view model's state values, so the
 * result area recomposes when any of them changes. Voice events from the view model's event flow
 * are collected for as long as the screen stays in composition, and each is spoken with a fever
 * flag checked against the pacifier fever alarm setting.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.record.pacifier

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
import com.evvavik.bbt_evvavik.feature_node.presentation.result.ResultArea
import com.evvavik.bbt_evvavik.feature_node.presentation.transfer.AlarmRange
import com.evvavik.bbt_evvavik.methods.PacifierSettings
import com.evvavik.bbt_evvavik.methods.voice.VoiceSpeaker
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@Composable
fun PacifierRecordScreen(
    mainActivityViewModel: MainActivityViewModel = hiltViewModel(),
    mainScreenViewModel: MainScreenViewModel = hiltViewModel(),
    viewModel: PacifierRecordScreenViewModel = hiltViewModel(),
    navController: NavController
){
    // The key true never changes, so this runs once when the screen enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(key1 = true, ) {
        mainActivityViewModel.setLastUsedDevice(MeasurementPart.Pacifier)
    }
    val context = LocalContext.current

    // Reading these values during composition subscribes the screen to them.
    val temperature = viewModel.temperature.value
    val part = viewModel.part.value
    val time = viewModel.time.value



    // This collector also uses the constant key, so it is started once and cancelled only when the
    // screen leaves composition.
    LaunchedEffect(key1 = true) {
        viewModel.eventFlow.collectLatest { event->
            when(event){
                is PacifierRecordScreenViewModel.UiEvent.SpeakVoice -> {
                    // This launch uses the LaunchedEffect scope, not the collectLatest block, so
                    // speech already started is not cancelled by collectLatest when a newer event
                    // arrives.
                    launch {
                        val isFever = AlarmRange.getFeverAlarm(event.temperature,viewModel.state.value.pacifierFeverAlarm)
                        // The fever and voice settings are read when each event arrives, so the
                        // current values apply rather than those at first composition.
                        val voiceOn = mainScreenViewModel.state.value.voiceOn
                        VoiceSpeaker.sayTemperature(voiceOn,event.language,event.part,event.temperature,false,event.scale,isFever,context)
                    }
                }
            }
        }
    }

    Image(
        painter = painterResource(id = R.drawable.background_port),
        contentDescription = stringResource(id = R.string.splash_screen_background_image),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )

    // The weights add up to 100, so each one is a percentage of the column height; on an 800 dp
    // screen the result area gets 67.5 percent, which is 540 dp.
    Column(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f))
        TitleArea(modifier = Modifier
            .fillMaxWidth()
            .weight(9.1f),
            navController = navController)
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f))
        RecordScreenFunctionArea(modifier = Modifier
            .fillMaxWidth()
            .weight(11f),
            navController = navController)
        ResultArea(modifier = Modifier
            .fillMaxWidth()
            .weight(67.5f),
            temperature,part, time, PacifierSettings.temperatureRange)
        // The last spacer repeats the 0.7 weight of the top spacer, so the margins at the top and
        // bottom are the same.
        NoItemNavigationArea(modifier = Modifier
            .fillMaxWidth()
            .weight(10.3f))
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f))
    }
}

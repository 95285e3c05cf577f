/*
 * Shows the pacifier save screen: a full-size background image and a column of title, action,
 * content and navigation areas stacked by weight. On first composition, it records the pacifier as
 * the last used device. A draft measurement is held in remembered state and is replaced whenever
 * the content area reports a change. The OK action hands the current draft to the pacifier view
 * model as an add event. The user id is read from the main screen view model's state during
 * composition.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.save.pacifier

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.evvavik.bbt_evvavik.MainActivityViewModel
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.main.MainScreenViewModel
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.FourItemsNavigationArea
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.TitleArea
import com.evvavik.bbt_evvavik.feature_node.presentation.pacifier.PacifierEvent
import com.evvavik.bbt_evvavik.feature_node.presentation.pacifier.PacifierViewModel
import com.evvavik.bbt_evvavik.feature_node.presentation.util.NavigationPage

@Composable
fun PacifierSaveScreen(
    navController: NavController,
    mainViewModel: MainScreenViewModel = hiltViewModel(),
    mainActivityViewModel: MainActivityViewModel = hiltViewModel(),
    viewModel: PacifierViewModel = hiltViewModel()
) {
    // The constant key means this effect runs once when the screen enters composition and is not
    // relaunched on recomposition.
    LaunchedEffect(true){
        mainActivityViewModel.setLastUsedDevice(MeasurementPart.Pacifier)
    }

    // This is rebuilt on every recomposition with a default temperature of 36.5 and the current
    // time, but the remembered state below keeps only the first instance.
    val measurement = Measurement(
        temperature = 36.5f,
        part = MeasurementPart.Pacifier,
        timeStamp = System.currentTimeMillis(),
        userId = mainViewModel.state.value.userId
    )
    // Holds the draft that the OK click submits; the content area overwrites it through
    // onContentChanged.
    val measurementState = remember {
        mutableStateOf(measurement)
    }

    Image(
        painter = painterResource(R.drawable.background_port),
        contentDescription = stringResource(R.string.splash_screen_background_image),
        contentScale = ContentScale.FillBounds,
        modifier = Modifier.fillMaxSize()
    )
    // The child weights add up to 100 (0.7 + 9.1 + 0.7 + 11 + 67.5 + 10.3 + 0.7), so each reads as
    // a percentage of the column height; for example, the content area gets 67.5%.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
        )

        //title part
        TitleArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(9.1f),
            navController = navController
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
        )

        //adding button
        PacifierSaveScreenFunctionArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(11f),
            navController = navController,
            onOkClick = { viewModel.onEvent(PacifierEvent.AddMeasurement(measurementState.value)) }
        )

        // content area
        PacifierSaveScreenContentArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(67.5f),
            onContentChanged = { measurementState.value = it },
            initMeasurement = measurement
        )

        //Nav area
        FourItemsNavigationArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(10.3f),
            navigationPage = NavigationPage.History,
            navController = navController,
            part = MeasurementPart.Pacifier
        )

        // Bottom margin matching the top spacer's 0.7 weight.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
        )
    }
}

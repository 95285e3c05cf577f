/*
 * Shows a screen for deleting basal records. A full-screen background image sits behind a column
 * of weighted rows: title, function area, content area and four-item navigation. On first
 * composition it marks Basal as the last used measurement part. It keeps one boolean check state
 * per basal record in the view model state and passes that list to the function area. The content
 * area's callback copies its check values into that list by index.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.delete.basal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.FourItemsNavigationArea
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.TitleArea
import com.evvavik.bbt_evvavik.feature_node.presentation.util.NavigationPage

/**
 * Both view models default to Hilt-provided instances, so callers usually pass only the
 * navController.
 */
@Composable
fun BasalDeleteScreen(
    mainActivityViewModel: MainActivityViewModel = hiltViewModel(),
    viewModel: BasalDeleteScreenViewModel = hiltViewModel(),
    navController: NavController,
) {
    // The constant key means the effect runs once when the screen enters composition and is not
    // relaunched on recomposition.
    LaunchedEffect(key1 = true){
        mainActivityViewModel.setLastUsedDevice(MeasurementPart.Basal)
    }

    // One check state per basal record
    val checkList = List(viewModel.state.value.basals.size){
        // Each remember call is tied to its position in the List builder, so index i keeps its
        // state across recompositions while the basal count stays the same.
        remember { mutableStateOf(false) }
    }

    // Background Design
    Image(
        painter = painterResource(R.drawable.background_port),
        contentDescription = stringResource(R.string.splash_screen_background_image),
        contentScale = ContentScale.FillBounds,
        modifier = Modifier.fillMaxSize()
    )
    // The weights add up to 100 (0.7 + 9.1 + 0.7 + 11 + 67.5 + 10.3 + 0.7), so each one is a share
    // of the height in percent. The onCheckChanged callback below reads list[index] for every
    // checkList index, so the list it receives needs at least as many entries as checkList.
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // blank space
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.7f))

        // Title Part
        TitleArea(modifier = Modifier
            .fillMaxWidth()
            .weight(9.1f),
            navController = navController
        )
        // blank space
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.7f))

        // Function Area
        BasalDeleteScreenFunctionArea(modifier = Modifier
            .fillMaxWidth()
            .weight(11f),
            navController = navController,
            checkList = checkList
        )

        // Content Area
        BasalDeleteScreenContentArea(modifier = Modifier
            .fillMaxWidth()
            .weight(67.5F),
            onCheckChanged = { list ->
                checkList.forEachIndexed { index, checkState ->
                    checkState.value = list[index].value
                }
            }
        )

        // Navigation Area
        FourItemsNavigationArea(modifier = Modifier
            .fillMaxWidth()
            .weight(10.3f),
            NavigationPage.History,
            navController,
            MeasurementPart.Basal)

        // blank space
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.7f))

    }
}

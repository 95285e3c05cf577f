/*
 * Builds the basal-temperature trend screen. On first composition it records Basal as the last
 * used device. It then copies each basal reading from the view model's state into a list of
 * TrendViewElement and passes that list to the trend content area. The layout is a full-screen
 * background image plus a column of areas stacked top to bottom. The list is rebuilt from
 * state.value on every recomposition, so readings the view model publishes later show up without
 * extra wiring.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.trend.basal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.GeneralFunctionArea
import com.evvavik.bbt_evvavik.feature_node.presentation.trend.TrendScreenContentArea
import com.evvavik.bbt_evvavik.feature_node.presentation.trend.TrendViewElement
import com.evvavik.bbt_evvavik.feature_node.presentation.util.NavigationPage

@Composable
fun BasalTrendScreen(
    mainActivityViewModel: MainActivityViewModel = hiltViewModel(),
    viewModel: BasalTrendScreenViewModel = hiltViewModel(),
    navController: NavController
) {
    // The key is the constant true, so this runs once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(true) {
        mainActivityViewModel.setLastUsedDevice(MeasurementPart.Basal)
    }

    // Reading state.value here subscribes this composable to state changes. The list keeps the
    // order of basals, which the view model requests newest first, and it is empty until the first
    // query result arrives.
    val trendList = ArrayList<TrendViewElement>()

    for (basal in viewModel.state.value.basals) {
        trendList.add(
            TrendViewElement(
                temperature = basal.temperature,
                timeStamp = basal.timeStamp
            )
        )
    }

    // FillBounds stretches the drawable to the full width and height, ignoring its aspect ratio.
    Image(
        painter = painterResource(id = R.drawable.background_port),
        contentDescription = stringResource(id = R.string.splash_screen_background_image),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )
    // The weights are 0.7, 9.1, 0.7, 11, 67.5, 10.3 and 0.7, which add up to 100, so each one
    // reads as a percentage of the column height. For example, the trend content gets 67.5% of it.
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
        GeneralFunctionArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(11f),
            navController = navController,
            part = MeasurementPart.Basal
        )
        // The part argument is Basal, as in the function and navigation areas, so every area on
        // this screen works with the same measurement part.
        TrendScreenContentArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(67.5f),
            items = trendList,
            part = MeasurementPart.Basal
        )
        // NavigationPage.Trend tells the navigation area which of its items is the current page.
        FourItemsNavigationArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(10.3f),
            navigationPage =  NavigationPage.Trend,
            navController = navController,
            part = MeasurementPart.Basal
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
        )
    }
}

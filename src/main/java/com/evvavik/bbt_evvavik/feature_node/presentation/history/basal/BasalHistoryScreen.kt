/*
 * Draws the basal history screen: a full-screen background image with a column of areas laid over
 * it. On first composition it records Basal as the last used device in the shared main activity
 * view model. The same NavController is passed to the title, function, content and bottom
 * navigation areas, so they all navigate within one back stack.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.history.basal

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
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.FourItemsNavigationArea
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.TitleArea
import com.evvavik.bbt_evvavik.feature_node.presentation.util.FunctionPage
import com.evvavik.bbt_evvavik.feature_node.presentation.util.NavigationPage

@Composable
fun BasalHistoryScreen(
    mainActivityViewModel: MainActivityViewModel = hiltViewModel(),
    navController: NavController = NavController(LocalContext.current)
) {
    // The key is a constant, so the effect runs once when the screen enters composition and does
    // not repeat on recomposition.
    LaunchedEffect(true) {
        mainActivityViewModel.setLastUsedDevice(MeasurementPart.Basal)
    }
    // The image is emitted before the Column, so the Column is drawn on top of it.
    Image(
        painter = painterResource(id = R.drawable.background_port),
        contentDescription = stringResource(id = R.string.splash_screen_background_image),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )

    // The weights sum to 100 (0.7 + 9.1 + 0.7 + 11 + 67.5 + 10.3 + 0.7), so each weight is a
    // percentage of the height; for example, the content area gets 67.5%. Changing one weight
    // shifts the share of every other area.
    Column(Modifier.fillMaxSize()) {
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.7F))
        TitleArea(Modifier.fillMaxWidth().weight(9.1F), navController)
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.7F))
        BasalHistoryScreenFunctionArea(Modifier.fillMaxWidth().weight(11F), navController, FunctionPage.History)
        BasalHistoryScreenContentArea(Modifier.fillMaxWidth().weight(67.5F), navController = navController)
        FourItemsNavigationArea(Modifier.fillMaxWidth().weight(10.3F), NavigationPage.History, navController, MeasurementPart.Basal)
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.7F))
    }
}

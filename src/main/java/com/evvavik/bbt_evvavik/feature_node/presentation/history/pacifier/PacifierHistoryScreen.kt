/*
 * Builds the pacifier history screen: a full-screen background image with a column stacked on top
 * of it, holding the title, the function tabs, the history content and the bottom navigation. When
 * the screen first appears, it records the pacifier as the last used device in the shared activity
 * view model. The column divides its height among its children by weight. The same navController
 * is passed to every area.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.history.pacifier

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
fun PacifierHistoryScreen(model: MainActivityViewModel = hiltViewModel(), navController: NavController) {
    // Remember the pacifier as the last used device once when the screen is shown
    LaunchedEffect(key1 = true) {
        model.setLastUsedDevice(MeasurementPart.Pacifier)
    }
    // The image is emitted before the Column, so the Column is drawn over it. FillBounds stretches
    // the image to the full screen without keeping its aspect ratio.
    Image(
        painter = painterResource(id = R.drawable.background_port),
        contentDescription = stringResource(id = R.string.splash_screen_background_image),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )
    // The child weights add up to 100 (0.7 + 9.1 + 0.7 + 11 + 67.5 + 10.3 + 0.7), so each weight
    // works as a percentage of the height: the content area gets 67.5%. Changing one weight
    // changes every child's share.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.7f))
        TitleArea(modifier = Modifier
            .fillMaxWidth()
            .weight(9.1f), navController = navController)
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.7f))
        // FunctionPage.History is passed by position as the third argument, marking History as the
        // page this area belongs to.
        PacifierHistoryScreenFunctionArea(modifier = Modifier
            .fillMaxWidth()
            .weight(11f), navController = navController, FunctionPage.History)
        PacifierHistoryScreenContentArea(modifier = Modifier
            .fillMaxWidth()
            .weight(67.5f), navController = navController)
        // This passes the same History page and Pacifier part that the rest of this screen uses.
        FourItemsNavigationArea(modifier = Modifier
            .fillMaxWidth()
            .weight(10.3f), navigationPage = NavigationPage.History, navController = navController,
            part = MeasurementPart.Pacifier)
        // This closing spacer matches the 0.7% top margin.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.7f))
    }
}

/*
 * Builds the liquid transfer page from a stretched background image and a weighted column of
 * title, function, content and navigation areas. On first composition it records Liquid as the
 * last used measurement part in the main view model. The navigation controller is passed on to the
 * title, function and navigation areas.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.transfer.liquid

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
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.TitleArea
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.navigation_area.LiquidNavigationArea
import com.evvavik.bbt_evvavik.feature_node.presentation.util.NavigationPage

/**
 * The model defaults to a Hilt-provided instance for the current view-model store owner, so a
 * caller or test can pass its own.
 */
@Composable
fun LiquidTransferScreen(
    model: MainActivityViewModel = hiltViewModel(),
    navController: NavController
) {

    // The constant key runs the effect once when the screen enters composition, not on each
    // recomposition; it runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(true){
        model.setLastUsedDevice(MeasurementPart.Liquid)
    }
    // FillBounds stretches the image to the full size without keeping its aspect ratio.
    Image(
        painter = painterResource(R.drawable.background_port),
        contentDescription = stringResource(R.string.splash_screen_background_image),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )
    // The weights add up to 100 (0.7+9.1+0.7+11.0+67.5+10.3+0.7), so each one is a percentage of
    // the column height; for example, the content area gets 67.5%.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Margin
        Spacer(Modifier.fillMaxWidth().weight(0.7f))
        // Title
        TitleArea(modifier = Modifier.fillMaxWidth().weight(9.1f), navController = navController)
        // Margin
        Spacer(Modifier.fillMaxWidth().weight(0.7f))
        // Function Area
        LiquidTransferScreenFunctionArea(
            modifier = Modifier.fillMaxWidth().weight(11.0f),
            navController = navController
        )
        // Content Area
        LiquidTransferScreenContentArea(
            modifier = Modifier.fillMaxWidth().weight(67.5f)
        )
        // Navigation Area
        LiquidNavigationArea(
            modifier = Modifier.fillMaxWidth().weight(10.3f),
            navigationPage = NavigationPage.Transfer,
            navController = navController
        )
        // Margin
        Spacer(Modifier.fillMaxWidth().weight(0.7f))
    }
}

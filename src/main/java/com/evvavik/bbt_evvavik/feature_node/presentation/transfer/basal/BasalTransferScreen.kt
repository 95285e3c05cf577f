/*
 * Builds the basal transfer screen from a full-size background image and a column of areas. On
 * first composition it stores basal as the last used device in the activity view model. The column
 * divides its height by weights that add up to 100, so each weight acts as a percentage of the
 * height.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.transfer.basal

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
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.GeneralFunctionArea
import com.evvavik.bbt_evvavik.feature_node.presentation.util.NavigationPage

@Composable
fun BasalTransferScreen(
    mainActivityViewModel: MainActivityViewModel = hiltViewModel(),
    navController: NavController ){

    // Because the key is constant, this effect runs once each time the screen enters composition,
    // not on every recomposition.
    LaunchedEffect(true) { mainActivityViewModel.setLastUsedDevice(MeasurementPart.Basal) }


    // FillBounds stretches the image to the full size and ignores its aspect ratio.
    Image(
        painterResource(R.drawable.background_port),
        stringResource(R.string.splash_screen_background_image),
        contentScale = ContentScale.FillBounds,
        modifier = Modifier.fillMaxSize()
    )

    // The weights add up to 100 (0.7 + 9.1 + 0.7 + 11.0 + 67.5 + 10.3 + 0.7), so changing one
    // weight changes the share of every other area.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Top space
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
        )

        // Title area.
        TitleArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(9.1f),
            navController
        )

        // Space below the title
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
        )

        // Basal is passed here and to the navigation area, so both act on the same part that the
        // effect above stores.
        GeneralFunctionArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(11.0f),
            navController,
            MeasurementPart.Basal
        )

        // The content area gets the largest share, 67.5 of 100, which is 1350 px of a 2000 px tall
        // column.
        BasalTransferScreenContentArea(modifier = Modifier
            .fillMaxWidth()
            .weight(67.5f)
        )
        // Navigation area.
        FourItemsNavigationArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(10.3f),
            NavigationPage.Transfer,
            navController,
            MeasurementPart.Basal
        )

        // Bottom space
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
        )
    }
}

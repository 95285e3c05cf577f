/*
 * Shows the pacifier transfer screen. On first composition it records the pacifier as the last
 * used device in the shared view model. It then emits a full-size background image and a column of
 * title, function, content and bottom navigation areas, split by height weights. The nav
 * controller is passed to the title, function and navigation areas.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.transfer.pacifier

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
import com.evvavik.bbt_evvavik.feature_node.presentation.util.NavigationPage

@Composable
fun PacifierTransferScreen(
    model: MainActivityViewModel = hiltViewModel(),
    navController: NavController
){
    // The key is the constant true, so this runs once when the screen enters composition and not
    // on recomposition; it runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(key1 = true){
        model.setLastUsedDevice(MeasurementPart.Pacifier)
    }

    // FillBounds stretches the image to the full size without keeping its aspect ratio.
    Image(
        painter = painterResource(id = R.drawable.background_port),
        contentDescription = stringResource(id = R.string.splash_screen_background_image),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )

    // The weights add up to 100 (0.7 + 9.1 + 0.7 + 11 + 67.5 + 10.3 + 0.7), so each one is a
    // percentage of the column's height. For example, the content area gets 67.5% of it.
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
        PacifierTransferScreenFunctionArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(11f),
            navController = navController
        )
        PacifierTransferScreenContentArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(67.5f)
        )
        // Passing Transfer and Pacifier tells the shared navigation bar which page and which
        // device this screen is.
        FourItemsNavigationArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(10.3f),
            navigationPage = NavigationPage.Transfer,
            navController = navController,
            part = MeasurementPart.Pacifier
        )
        // This spacer leaves a small bottom margin that matches the 0.7 gap at the top.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
        )
    }
}

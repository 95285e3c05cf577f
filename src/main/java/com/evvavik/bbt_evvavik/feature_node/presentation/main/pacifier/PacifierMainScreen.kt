/*
 * Shows the main screen for the pacifier measurement part. On entry it records the pacifier as the
 * last used device, then draws a stretched background image and a column of areas. The column's
 * weights add up to 100, so each weight is a percent of its height. The NavController goes to the
 * title, function and navigation areas.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.pacifier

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
import com.evvavik.bbt_evvavik.feature_node.presentation.util.NavigationPage

@Composable
fun PacifierMainScreen(model: MainActivityViewModel = hiltViewModel(), navController: NavController){
    // The key true never changes, so the device is recorded once each time the screen enters
    // composition and not again on recomposition.
    LaunchedEffect(true) {
        model.setLastUsedDevice(MeasurementPart.Pacifier)
    }
    Image(
        painter = painterResource(id = R.drawable.background_port),
        contentDescription = stringResource(id = R.string.splash_screen_background_image),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds,

        )
    // Example: with 800dp of height, the content area's 67.5 weight gives 540dp and each 0.7
    // spacer gives about 5.6dp.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(.7f)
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
                .weight(.7f)
        )
        PacifierMainScreenFunctionArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(11f),
            navController = navController
        )
        // This is the only area that gets no NavController.
        PacifierMainScreenContentArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(67.5f)
        )
        // NavigationPage.Main and MeasurementPart.Pacifier tell the bar which page and part this
        // screen is.
        FourItemsNavigationArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(10.3f),
            navigationPage = NavigationPage.Main,
            navController = navController,
            part = MeasurementPart.Pacifier
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(.7f)
        )
    }
}

/*
 * Lays out the basal thermometer's main screen as a full-size background image followed by a
 * column of weighted bands: a title, a function area, a content area and a four-item navigation
 * bar. The same NavController goes to the title, function and navigation areas so each can change
 * the current destination. On entering composition, the screen records the basal thermometer as
 * the last used device. TestChooseDevice is a separate layout that places a product image in the
 * right-hand fifth of a row.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.basal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.evvavik.bbt_evvavik.MainActivityViewModel
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.FourItemsNavigationArea
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.TitleArea
import com.evvavik.bbt_evvavik.feature_node.presentation.util.NavigationPage

@Composable
fun BasalMainScreen(
    mainActivityViewModel: MainActivityViewModel = hiltViewModel(),
    navController: NavController
) {

    // Remember the basal thermometer as the last used device
    LaunchedEffect(true) {
        // Because the key is the constant true, this runs once each time the screen enters
        // composition and is not repeated on recomposition.
        mainActivityViewModel.setLastUsedDevice(MeasurementPart.Basal)
    }

    // The image is emitted before the column, so it is not part of the weighted layout below.
    Image(
        painter = painterResource(R.drawable.background_port),
        contentDescription = stringResource(R.string.splash_screen_background_image),
        modifier = Modifier
            .fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The seven weights sum to 100 (0.7 + 9.1 + 0.7 + 11 + 67.5 + 10.3 + 0.7), so each one
        // reads as a percentage of the column height. For example, the content area gets 67.5%.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
        )

        TitleArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(9.1f),
            navController
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
        )

        BasalMainScreenFunctionArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(11f),
            navController
        )

        // Unlike the other areas, this one gets no NavController, so it cannot navigate by itself.
        BasalMainScreenContentArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(67.5f)
        )

        // NavigationPage.Main and MeasurementPart.Basal tell the bar which page and device are
        // current.
        FourItemsNavigationArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(10.3f),
            NavigationPage.Main,
            navController,
            MeasurementPart.Basal
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
        )
    }
}

@Composable
fun TestChooseDevice() {

    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // This spacer takes 80% of the row's maximum width, which leaves the column only the
        // remaining fifth.
        Spacer(Modifier.fillMaxWidth(0.8f))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

                // This spacer takes 11% of the height available to the column, pushing the image
                // down by that share.
                Spacer(modifier = Modifier.fillMaxHeight(0.11f))

            // Padding is applied before background, so the red fill covers only the area inside
            // the 5dp inset, behind the drawn product image.
            Image(
                painter = painterResource(R.drawable.product_kd302x),
                contentDescription = stringResource(R.string.product_kd302x),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp)
                    .background(Color.Red)
            )
        }

    }
}

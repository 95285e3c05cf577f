/*
 * Builds the pacifier trend page. On first composition it records the pacifier as the last used
 * device. It then draws a stretched background image and a full-screen column of weighted slots:
 * title, function row, content, bottom navigation, and spacers between them. The same
 * NavController goes to the title, function and navigation areas.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.trend.pacifier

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
fun PacifierTrendScreen(
    model: MainActivityViewModel = hiltViewModel(),
    navController: NavController
){
    // 記錄最後使用的量測裝置
    LaunchedEffect(true) {
        // The key is the constant true, so this runs once while the screen stays in composition
        // and runs again only if the screen leaves and re-enters.
        model.setLastUsedDevice(MeasurementPart.Pacifier)
    }

        // This is emitted ahead of the Column and outside it, so it takes no share of the weighted
        // heights. FillBounds stretches it to the full size and ignores its aspect ratio.
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(R.drawable.background_port),
            contentDescription = stringResource(R.string.splash_screen_background_image),
            contentScale = ContentScale.FillBounds
        )

    // The weights 0.7 + 9.1 + 0.7 + 11 + 67.5 + 10.3 + 0.7 add up to 100, so each one is a
    // percentage of the screen height. For example, the content area gets 67.5%.
    Column (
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
            navController
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
        )

        PacifierTrendScreenFunctionArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(11f),
            navController
        )

        PacifierTrendScreenContentArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(67.5f)
        )

        // The Trend page and Pacifier part are passed in along with navController, so this bar is
        // told which page and measurement it is showing.
        FourItemsNavigationArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(10.3f),
            NavigationPage.Trend,
            navController,
            MeasurementPart.Pacifier
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
        )
    }
}

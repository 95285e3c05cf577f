/*
 * Renders the guide screen for the basal measurement: a full-screen background image, then a
 * column stacking the title bar, a function bar for the Basal part and guide content whose image
 * list depends on the current language. On first composition it records Basal as the last used
 * device in the view model, and it hands the NavController to the title and content areas.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.guide.basal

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
import com.evvavik.bbt_evvavik.feature_node.presentation.guide.GuideScreenContentArea
import com.evvavik.bbt_evvavik.feature_node.presentation.guide.GuideScreenFunctionArea
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.TitleArea
import com.evvavik.bbt_evvavik.methods.CheckLanguage
import com.evvavik.bbt_evvavik.methods.LanguageCountry

@Composable
fun BasalGuideScreen(
    model: MainActivityViewModel = hiltViewModel(),
    navController: NavController
) {

    // The key is the constant true, so this runs once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(true) {
        model.setLastUsedDevice(MeasurementPart.Basal)
    }

    //繪製背景
    Image(
        painter = painterResource(R.drawable.background_port),
        contentDescription = stringResource(R.string.splash_screen_background_image),
        modifier = Modifier
            .fillMaxSize(),
        contentScale = ContentScale.FillBounds,
    )

    // The child weights add up to 100 (0.7 + 9.1 + 0.7 + 11.0 + 78.5), so each one reads as a
    // percentage of the column height.
    Column (
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A small gap above the title, taking 0.7 percent of the height.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.7f))

        TitleArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(9.1f),
            navController = navController,
        )

        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.7f))

        //繪製功能列
        GuideScreenFunctionArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(11.0f),
            part = MeasurementPart.Basal
        )

        //繪製主內容
        GuideScreenContentArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(78.5f),
            navController = navController,
            resList = when(CheckLanguage.check()) {
                // The images are indexed by enum ordinal, so their order must match the
                // declaration order of LanguageCountry. Any language other than China falls back
                // to the Others entry.
                LanguageCountry.China -> BasalGuideResources.images[LanguageCountry.China.ordinal]
                else -> BasalGuideResources.images[LanguageCountry.Others.ordinal]
            }
        )
    }
}

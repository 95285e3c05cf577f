/*
 * Builds the liquid-measurement guide screen. It records Liquid as the last used device once
 * through the shared MainActivityViewModel and draws a full-size background image. It then stacks
 * a title, the guide function area for Liquid and a content area whose image list comes from the
 * language check.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.guide.liquid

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
fun LiquidGuideScreen(
    model: MainActivityViewModel = hiltViewModel(),
    navController: NavController
) {

    // Keying on the constant true makes the effect run once when the screen enters composition,
    // not again on each recomposition.
    LaunchedEffect(true) {
        model.setLastUsedDevice(MeasurementPart.Liquid)
    }

    Image(
        painter = painterResource(id = R.drawable.background_port),
        contentDescription = stringResource(R.string.splash_screen_background_image),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )



    // The child weights sum to 100 (0.7 + 9.1 + 0.7 + 11 + 78.5), so each share reads as a
    // percentage of the column height; the content area gets 78.5 percent.
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.7f))

        TitleArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(9.1f),
            navController = navController
        )

        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.7f))

        GuideScreenFunctionArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(11f),
            part = MeasurementPart.Liquid
        )

        GuideScreenContentArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(78.5f),
            navController = navController,
            resList = when (CheckLanguage.check()) {
                // LiquidGuideResources.images holds the China set first and the other set second,
                // so this index picks the China images only if China's ordinal is 0 and Others' is
                // 1. Any result other than China uses the Others set.
                LanguageCountry.China -> LiquidGuideResources.images[LanguageCountry.China.ordinal]
                else -> LiquidGuideResources.images[LanguageCountry.Others.ordinal]
            }
        )
    }
}

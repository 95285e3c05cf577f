/*
 * Builds the pacifier guide screen. On entry it records the pacifier as the last used device in
 * the shared view model, then draws a stretched background and a column of title, function and
 * content areas sized by weight. The content area receives one of the image lists from
 * PacifierGuideResources, chosen from the result of CheckLanguage.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.guide.pacifier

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
fun PacifierGuideScreen(
    model: MainActivityViewModel = hiltViewModel(),
    navController: NavController
) {
    // The constant key makes this effect run once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = true) {
        model.setLastUsedDevice(MeasurementPart.Pacifier)
    }

    // Fills the available space, and FillBounds stretches the picture without keeping its aspect
    // ratio.
    Image(
        painter = painterResource(id = R.drawable.background_port),
        contentDescription = stringResource(id = R.string.splash_screen_background_image),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds,
    )

    // The five child weights sum to 100 (0.7 + 9.1 + 0.7 + 11 + 78.5), so each one reads as a
    // percentage of the column height.
    Column(
        modifier = Modifier
            .fillMaxSize(),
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
        GuideScreenFunctionArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(11f),
            part = MeasurementPart.Pacifier
        )
        GuideScreenContentArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(78.5f), navController = navController,
            resList = when (val language = CheckLanguage.check()) {
                LanguageCountry.China -> {
                    // This indexes by ordinal, so PacifierGuideResources.images must keep its
                    // lists in LanguageCountry ordinal order.
                    PacifierGuideResources.images[language.ordinal]
                }
                else -> {
                    PacifierGuideResources.images[LanguageCountry.Others.ordinal]
                }
            }
        )
    }
}

/*
 * Builds the liquid device settings screen as a full-screen background image with a column of
 * weighted bands after it. On first composition it records Liquid as the last used device through
 * the view model. The column holds a title, the function row, a settings content area chosen by
 * the device language, and the bottom navigation given the Setting page, with thin spacers between
 * them. The same NavController is passed to every band that navigates.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting.liquid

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
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.ChinaLanguageScreenContentArea
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.SettingScreenContentArea
import com.evvavik.bbt_evvavik.feature_node.presentation.util.NavigationPage
import com.evvavik.bbt_evvavik.methods.CheckLanguage
import com.evvavik.bbt_evvavik.methods.LanguageCountry

@Composable
fun LiquidSettingsScreen(
    model: MainActivityViewModel = hiltViewModel(),
    navController: NavController
) {
    // The key true never changes, so the effect runs once when the screen enters composition and
    // not on each recomposition.
    LaunchedEffect(true){
        model.setLastUsedDevice(MeasurementPart.Liquid)
    }

    // FillBounds stretches the drawable to the full size, ignoring its aspect ratio.
    Image(
        painter = painterResource(id = R.drawable.background_port),
        contentDescription = stringResource(R.string.splash_screen_background_image),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weights add up to 100 (0.7 + 9.1 + 0.7 + 11 + 67.5 + 10.3 + 0.7), so each one is a
        // percentage of the column height; for example, the content area gets 67.5 percent.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.7f))
        TitleArea(modifier = Modifier
            .fillMaxWidth()
            .weight(9.1f),
            navController = navController)
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.7f))
        LiquidSettingScreenFunctionArea(modifier = Modifier
            .fillMaxWidth()
            .weight(11f),
            navController = navController)
        // Both branches get the same modifier and weight. Only a China result from CheckLanguage
        // switches to the alternative content area, and any other value uses the default one.
        when(CheckLanguage.check()){
            LanguageCountry.China -> ChinaLanguageScreenContentArea(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(67.5f),
                navController = navController
            )
            else -> SettingScreenContentArea(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(67.5f),
                navController = navController
            )
        }

        // Passes NavigationPage.Setting as this screen's page, together with the shared
        // NavController.
        LiquidNavigationArea(modifier = Modifier
            .fillMaxWidth()
            .weight(10.3f),
            navigationPage = NavigationPage.Setting,
            navController = navController)
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.7f))
    }
}

/*
 * Builds the settings screen shown in Basal mode: on first composition it records Basal as the
 * last used measurement part through MainActivityViewModel, then draws a full-screen background
 * image and a column of vertical bands. The column's weights sum to 100, so each reads as a
 * percentage of its height, and the content band is picked by the language check. The function
 * area and the bottom navigation area both receive MeasurementPart.Basal, while the navigation
 * area is told the Setting page is current.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting.basal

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
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.ChinaLanguageScreenContentArea
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.SettingScreenContentArea
import com.evvavik.bbt_evvavik.feature_node.presentation.util.NavigationPage
import com.evvavik.bbt_evvavik.methods.CheckLanguage
import com.evvavik.bbt_evvavik.methods.LanguageCountry

/**
 * Worked heights: 0.7 + 9.1 + 0.7 + 11 + 67.5 + 10.3 + 0.7 = 100, so on a 2000 px tall column the
 * title band gets 182 px and the content band gets 1350 px.
 */
@Composable
fun BasalSettingsScreen(
    model: MainActivityViewModel = hiltViewModel(),
    navController: NavController
){

    // Record Basal as the last used device //
    LaunchedEffect(key1 = true){
        // key1 = true never changes, so this runs once when the screen enters composition and is
        // not relaunched by recomposition; leaving the screen and returning runs it again.
        model.setLastUsedDevice(MeasurementPart.Basal)
    }
    // Background Image Section //
    Image(painter = painterResource(R.drawable.background_port),
        contentDescription = stringResource(R.string.splash_screen_background_image),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds)


    // Column Section //
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // Top Blank Area //
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.7f))


        // Title Area //
        TitleArea(modifier = Modifier
            .fillMaxWidth()
            .weight(9.1f), navController = navController)


        // Blank Area //
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.7f))


        // Function Area //
        GeneralFunctionArea(modifier = Modifier
            .fillMaxWidth()
            .weight(11f), navController = navController, part = MeasurementPart.Basal)


        // Setting Page Content Area //
        when(CheckLanguage.check()){
            // A LanguageCountry.China result selects the China-specific content area, and every
            // other result falls through to the general settings content. Both use weight 67.5f,
            // so the surrounding bands keep their size either way.
            LanguageCountry.China->{
                ChinaLanguageScreenContentArea(modifier = Modifier
                    .fillMaxWidth()
                    .weight(67.5f), navController = navController)
            }
            else->{
                SettingScreenContentArea(modifier = Modifier
                    .fillMaxWidth()
                    .weight(67.5f), navController = navController)
            }
        }


        // Four Items Navigation Area //
        FourItemsNavigationArea(modifier = Modifier
            .fillMaxWidth()
            .weight(10.3f), navigationPage = NavigationPage.Setting, navController = navController, part = MeasurementPart.Basal)


        // Bottom Blank Area //
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.7f))
    }
}

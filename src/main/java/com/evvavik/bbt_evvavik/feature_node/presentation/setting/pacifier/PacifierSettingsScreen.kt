/*
 * Builds the full-screen settings page shown when the pacifier is the active device. On first
 * composition it records the pacifier as the last used device in the shared activity view model.
 * It then draws a background image and a column of stacked areas: title, general functions,
 * settings content and a four-item navigation bar, with thin gaps between them. The column weights
 * add up to 100, so each weight reads as a percentage of the screen height. The settings content
 * area is chosen by the result of CheckLanguage.check(), so the China layout is swapped in without
 * changing anything else on the page.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting.pacifier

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

@Composable
fun PacifierSettingsScreen(
    mainActivityViewModel: MainActivityViewModel = hiltViewModel(),
    navController: NavController
) {

    // The key is the constant true, so this effect runs once when the screen enters composition
    // and is not relaunched on recomposition.
    LaunchedEffect(key1 = true) {

        mainActivityViewModel.setLastUsedDevice(MeasurementPart.Pacifier)

    }

    // FillBounds stretches the drawable to the full width and height, so its aspect ratio is not
    // kept on screens of other proportions.
    Image(
        painter = painterResource(id = R.drawable.background_port),
        contentDescription = stringResource(R.string.splash_screen_background_image),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )


    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        // Top gap of 0.7 of 100 weight units, for example about 5.6dp on an 800dp-tall column.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
        )

        /***   TITLE AREA   ***/
        TitleArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(9.1f),
            navController = navController
        )


        // Same 0.7 weight gap, separating the title from the function area.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
        )


        /***   GENERAL FUNCTION AREA   ***/
        GeneralFunctionArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(11f),
            navController = navController,
            part = MeasurementPart.Pacifier
        )



        /***   SETTING CONTENT AREA   ***/
        when (CheckLanguage.check()) {
            // The China branch and the default branch both give the content area the same 67.5
            // weight, so the other areas keep their sizes whichever layout is shown.
            LanguageCountry.China -> {
                // hiltViewModel() is passed without a type. Its view model type is inferred from
                // the content area's first parameter.
                ChinaLanguageScreenContentArea(
                    hiltViewModel(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(67.5f),
                    navController = navController
                )
            }

            else -> {
                // Covers every LanguageCountry value other than China.
                SettingScreenContentArea(
                    hiltViewModel(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(67.5f),
                    navController = navController
                )
            }

        }


        /***   FOUR ITEM NAVIGATION AREA  ***/
        FourItemsNavigationArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(10.3f),
            navigationPage = NavigationPage.Setting,
            navController = navController,
            part = MeasurementPart.Pacifier
        )


        // The bottom gap brings the weight total to exactly 100 (0.7 + 9.1 + 0.7 + 11 + 67.5 +
        // 10.3 + 0.7).
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
        )

    }

}

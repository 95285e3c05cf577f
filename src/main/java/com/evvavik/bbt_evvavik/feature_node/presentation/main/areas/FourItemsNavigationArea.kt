/*
 * Draws a centered row of four equal square icon buttons for the history, trend, settings and
 * transfer pages, and navigates to the matching screen for the given measurement part when one is
 * tapped. The public composable hands its arguments to a private content function, which builds
 * one click handler per button and then lays out the row. Each handler pops the current back stack
 * entry before navigating, so the chosen page takes the place of the current one instead of
 * stacking on top of it. The icon whose page equals navigationPage is drawn with a different alpha
 * from the other three, marking the current page.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.EnvironmentSetting
import com.evvavik.bbt_evvavik.feature_node.presentation.util.NavigationPage
import com.evvavik.bbt_evvavik.feature_node.presentation.util.Screen

/**
 * The four items navigation bar.
 *
 * Contain a History, Trend, Setting and Transfer page.
 */
@Composable
fun FourItemsNavigationArea(
    modifier:Modifier,
    navigationPage: NavigationPage,
    navController: NavController,
    part: MeasurementPart
){
    // All four arguments are passed through unchanged; layout and navigation both happen in
    // NavigationAreaContent.
    NavigationAreaContent(
        modifier = modifier,
        navigationPage = navigationPage,
        navController = navController,
        part = part
    )
}

@Composable
private fun NavigationAreaContent(
    modifier:Modifier,
    navigationPage: NavigationPage,
    navController: NavController,
    part: MeasurementPart
){
    // Both alpha values are read from EnvironmentSetting on each composition. The "transparent"
    // value goes only to the icon whose page matches navigationPage, and the other three icons get
    // the "no transparent" value.
    val functionIconTransparentAlpha = EnvironmentSetting.functionIconTransparentAlpha
    val functionIconNoTransparentAlpha = EnvironmentSetting.functionIconNoTransparentAlpha

    // Runs popBackStack and then navigate in that order. For Pacifier it opens
    // PacifierHistoryScreen, and for Basal it opens BasalHistoryScreen.
    val onClickHistoryIcon = {
        navController.popBackStack()
        val page = when(part){
            MeasurementPart.Pacifier -> Screen.PacifierHistoryScreen.route
            MeasurementPart.Basal -> Screen.BasalHistoryScreen.route
            else -> ""
        }
        navController.navigate(page)
    }

    // Uses the same pop-then-navigate pattern as the history handler, resolving to the trend route
    // of the current part.
    val onClickTrendIcon = {
        navController.popBackStack()
        val page = when(part){
            MeasurementPart.Pacifier -> Screen.PacifierTrendScreen.route
            MeasurementPart.Basal -> Screen.BasalTrendScreen.route
            else -> ""
        }
        navController.navigate(page)
    }

    // Resolves to the settings route of the current part and follows the same pop-then-navigate
    // order.
    val onClickSettingsIcon = {
        navController.popBackStack()
        val page = when(part){
            MeasurementPart.Pacifier -> Screen.PacifierSettingsScreen.route
            MeasurementPart.Basal -> Screen.BasalSettingsScreen.route
            else -> ""
        }
        navController.navigate(page)
    }

    // Resolves to the transfer route of the current part and follows the same pop-then-navigate
    // order.
    val onClickTransferIcon = {
        navController.popBackStack()
        val page = when(part){
            MeasurementPart.Pacifier -> Screen.PacifierTransferScreen.route
            MeasurementPart.Basal -> Screen.BasalTransferScreen.route
            else -> ""
        }
        navController.navigate(page)
    }

    // The Box takes the full width, which gives the narrower Row a space to be centered in.
    Box(
        modifier = modifier
            .fillMaxWidth()
    ){
        // Because of wrapContentWidth, the Row is only as wide as its buttons and spacers, and
        // align(Center) centers that group inside the Box. fillMaxHeight gives the children a
        // height that their aspect ratios can size against.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .wrapContentWidth()
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ){
            // History icon area.
            IconButton(
                onClick = onClickHistoryIcon,
                modifier = Modifier
                    .fillMaxHeight(0.8F)
                    .align(Alignment.CenterVertically)
                    .aspectRatio(1f)
            ){
                // The image fills its button. Its alpha is the highlight value only when
                // navigationPage is History.
                Image(
                    painter = painterResource(id = R.drawable.view_history),
                    contentDescription = stringResource(R.string.button_history_page),
                    modifier = Modifier
                        .fillMaxSize(),
                    alpha = if (navigationPage == NavigationPage.History) functionIconTransparentAlpha else functionIconNoTransparentAlpha
                )
            }

            // Trend icon area.
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(0.3F)
            )

            // Each button is 0.8 of the row height and square, and each spacer is 0.3 of the row
            // height wide. With a 60dp row, each button is 48dp and each spacer is 18dp, so the
            // group is 4×48 + 3×18 = 246dp wide.
            IconButton(
                onClick = onClickTrendIcon,
                modifier = Modifier
                    .fillMaxHeight(0.8F)
                    .align(Alignment.CenterVertically)
                    .aspectRatio(1f)
            ){
                // This image gets the highlight alpha only when navigationPage is Trend.
                Image(
                    painter = painterResource(id = R.drawable.view_data),
                    contentDescription = stringResource(R.string.button_trend_page),
                    modifier = Modifier
                        .fillMaxSize(),
                    alpha = if (navigationPage == NavigationPage.Trend) functionIconTransparentAlpha else functionIconNoTransparentAlpha
                )
            }

            // Settings icon area.
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(0.3F)
            )

            // The settings button uses the same sizing and vertical centering as the other three,
            // so all four line up.
            IconButton(
                onClick = onClickSettingsIcon,
                modifier = Modifier
                    .fillMaxHeight(0.8F)
                    .align(Alignment.CenterVertically)
                    .aspectRatio(1f)
            ){
                // The highlight alpha applies here only when navigationPage is Setting.
                Image(
                    painter = painterResource(id = R.drawable.view_setting),
                    contentDescription = stringResource(R.string.button_settings_page),
                    modifier = Modifier
                        .fillMaxSize(),
                    alpha = if (navigationPage == NavigationPage.Setting) functionIconTransparentAlpha else functionIconNoTransparentAlpha
                )
            }

            // Transfer icon area.
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(0.3F)
            )

            // The transfer button is last in the row and has no spacer after it.
            IconButton(
                onClick = onClickTransferIcon,
                modifier = Modifier
                    .fillMaxHeight(0.8F)
                    .align(Alignment.CenterVertically)
                    .aspectRatio(1f)
            ){
                // The highlight alpha applies here only when navigationPage is Transfer.
                Image(
                    painter = painterResource(id = R.drawable.view_data_set),
                    contentDescription = stringResource(R.string.button_transfer_page),
                    modifier = Modifier
                        .fillMaxSize(),
                    alpha = if (navigationPage == NavigationPage.Transfer) functionIconTransparentAlpha else functionIconNoTransparentAlpha
                )
            }
        }
    }


}

/*
 * Draws a navigation bar of two image buttons, one opening the liquid settings screen and one the
 * liquid transfer screen. Each button pops the current back-stack entry before navigating, so
 * switching pages replaces the current screen instead of stacking entries. The icon for the page
 * given by navigationPage is drawn with functionIconTransparentAlpha and the other with
 * functionIconNoTransparentAlpha. LiquidNavigationArea forwards to LiquidNavigationAreaContent,
 * and OldLiquidNavigationAreaContent lays out the same two buttons with equal weights and fixed
 * padding.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.navigation_area

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.presentation.EnvironmentSetting
import com.evvavik.bbt_evvavik.feature_node.presentation.util.NavigationPage
import com.evvavik.bbt_evvavik.feature_node.presentation.util.Screen

/**
 * Public entry point that passes its arguments unchanged to LiquidNavigationAreaContent and adds
 * no state or layout of its own.
 */
@Composable
fun LiquidNavigationArea(
    modifier: Modifier,
    navigationPage: NavigationPage,
    navController: NavController,
) {
    LiquidNavigationAreaContent(modifier, navigationPage, navController)
}

/**
 * Centres a row that is only as wide as its buttons inside a full-width box, with the buttons
 * sized from the box height.
 */
@Composable
fun LiquidNavigationAreaContent(
    modifier: Modifier,
    navigationPage: NavigationPage,
    navController: NavController
) {
    // Both alpha values are read from EnvironmentSetting on each recomposition, and both buttons
    // share them so their highlighting stays consistent.
    val functionIconTransparentAlpha = EnvironmentSetting.functionIconTransparentAlpha
    val functionIconNoTransparentAlpha = EnvironmentSetting.functionIconNoTransparentAlpha

    // The Box fills the width the caller allows, giving the Row room to centre; its TopStart
    // alignment is overridden by the Row's own align(Alignment.Center).
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
        ) {
        // wrapContentWidth keeps the Row as narrow as its children, so the pair of buttons sits
        // centred instead of spreading out; with a height of 50dp each button is a 40dp square.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .wrapContentWidth()
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){
            // popBackStack runs before navigate, so tapping Settings while it is already shown
            // still creates a fresh settings entry instead of a duplicate above it.
            // fillMaxHeight(0.8f) with aspectRatio(1f) makes the button square at 80% of the row
            // height.
            IconButton(
                onClick = {
                                navController.popBackStack()
                                navController.navigate(
                                    Screen.LiquidSettingsScreen.route
                                )
                          },
                modifier = Modifier
                    .fillMaxHeight(0.8f)
                    .align(Alignment.CenterVertically)
                    .aspectRatio(1f),
                content = {
                    Image(
                        painter = painterResource(id = R.drawable.view_setting),
                        contentDescription = stringResource(id = R.string.button_settings_page),
                        modifier = Modifier
                            .fillMaxSize(),
                        alpha = if (navigationPage == NavigationPage.Setting) functionIconTransparentAlpha else functionIconNoTransparentAlpha
                    )
                }
            )
            // Add space between
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(0.3f)
            )
            // Same pop-then-navigate pattern and square sizing as the settings button; it is drawn
            // with the transparent alpha only when navigationPage is Transfer. The Spacer before
            // it is full height at aspect ratio 0.3, so a 50dp row leaves a 15dp gap.
            IconButton(
                onClick = {
                                    navController.popBackStack()
                                    navController.navigate(
                                        Screen.LiquidTransferScreen.route
                                    )
                          },
                modifier = Modifier
                    .fillMaxHeight(0.8f)
                    .align(Alignment.CenterVertically)
                    .aspectRatio(1f),
                content = {
                    Image(
                        painter = painterResource(id = R.drawable.view_data_set),
                        contentDescription = stringResource(id = R.string.button_transfer_page),
                        modifier = Modifier
                            .fillMaxSize(),
                        alpha = if (navigationPage == NavigationPage.Transfer) functionIconTransparentAlpha else functionIconNoTransparentAlpha
                    )
                }
            )
        }

    }
}
/**
 * Variant layout where the buttons share the full width instead of sitting as a compact centred
 * group.
 */
@Composable
fun OldLiquidNavigationAreaContent(modifier: Modifier, navigationPage: NavigationPage, navController: NavController) {
    // Only the transparent alpha is cached here; the other alpha is read from EnvironmentSetting
    // inside each Image call.
    val functionIconTransparentAlpha = EnvironmentSetting.functionIconTransparentAlpha

    // The Row fills all the space the caller allows, so the button size depends on the available
    // width rather than only on the height.
    Row(
        modifier = modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        /**
         * Use IconButton to display images.
         */
        IconButton(
            onClick = {
                        navController.popBackStack()
                        navController.navigate(
                            Screen.LiquidSettingsScreen.route)
                      },
            modifier = Modifier
                .weight(0.5f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(12.dp),
            content = {
                Image(
                    painter = painterResource(id = R.drawable.view_setting),
                    contentDescription = stringResource(id = R.string.button_settings_page),
                    modifier = Modifier
                        .fillMaxSize(),
                    alpha = if (navigationPage == NavigationPage.Setting) functionIconTransparentAlpha else EnvironmentSetting.functionIconNoTransparentAlpha
                )
            }
        )
        // weight(0.5f) on both buttons splits the row width evenly. In a 200dp row each button
        // gets 100dp, and the 12dp padding on each side leaves a 76dp area for the icon.
        IconButton(
            onClick = { navController.popBackStack()
                        navController.navigate(
                            Screen.LiquidTransferScreen.route
                        )
                      },
            modifier = Modifier
                .weight(0.5f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(12.dp),
            content = {
                Image(
                    painter = painterResource(id = R.drawable.view_data_set),
                    contentDescription = stringResource(id = R.string.button_transfer_page),
                    modifier = Modifier
                        .fillMaxSize(),
                    alpha = if (navigationPage == NavigationPage.Transfer) functionIconTransparentAlpha else EnvironmentSetting.functionIconNoTransparentAlpha
                )
            }
        )
    }
}

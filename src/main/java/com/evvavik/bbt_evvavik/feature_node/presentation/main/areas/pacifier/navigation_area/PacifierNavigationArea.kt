/*
 * Draws a centered row of four icon buttons that open the pacifier history, trend, settings and
 * transfer screens through the given NavController. PacifierNavigationArea forwards its arguments
 * unchanged to PacifierNavigationAreaContent, which builds the row. That function reads two alpha
 * values from EnvironmentSetting and gives each icon one of them, depending on which
 * NavigationPage the caller passes. Every button pops the back stack when the current route is not
 * the pacifier main screen, then navigates to its own route.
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.presentation.EnvironmentSetting
import com.evvavik.bbt_evvavik.feature_node.presentation.util.NavigationPage
import com.evvavik.bbt_evvavik.feature_node.presentation.util.Screen

@Composable
fun PacifierNavigationArea(
    modifier: Modifier,
    navigationPage: NavigationPage,
    navController: NavController
) {
    // Holds no state of its own, so the modifier, page and controller reach the content unchanged.
    PacifierNavigationAreaContent(modifier, navigationPage, navController)
}

@Composable
fun PacifierNavigationAreaContent(
    modifier: Modifier,
    navigationPage: NavigationPage,
    navController: NavController
) {
    // Both values are read on every recomposition; the first goes to the icon whose page equals
    // navigationPage, the second to all other icons.
    val functionIconTransparentAlpha = EnvironmentSetting.functionIconTransparentAlpha
    val functionIconNoTransparentAlpha = EnvironmentSetting.functionIconNoTransparentAlpha
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The Row only wraps its children's width and is centered inside the full-width Box, so
        // the buttons sit as a group in the middle despite the Box's TopStart alignment.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .wrapContentWidth()
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // When the current destination is one of the sub-pages, it is popped before
            // navigating, so switching from History to Trend leaves main then Trend on the stack,
            // not main, History, Trend. Tapping the button of the page already shown also pops it
            // and pushes it again.
            IconButton(
                onClick = {
                    if(navController.currentDestination?.route != Screen.PacifierMainScreen.route) {
                        // A null currentDestination also makes the route check true, so the pop
                        // runs in that case as well.
                        navController.popBackStack()
                    }
                    navController.navigate(Screen.PacifierHistoryScreen.route)
                },
                modifier = Modifier
                    .fillMaxHeight(0.8f)
                    .align(Alignment.CenterVertically)
                    .aspectRatio(1f)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.view_history),
                    contentDescription = stringResource(id = R.string.button_history_page),
                    modifier = Modifier.fillMaxSize(),
                    alpha = if (navigationPage == NavigationPage.History) {
                        functionIconTransparentAlpha
                    } else {
                        functionIconNoTransparentAlpha
                    }
                )
            }
            // The gap width is 0.3 times the row height, for example 15 dp in a 50 dp row, so
            // spacing scales with the bar.
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(0.3f)
            )
            // Same pop-then-navigate rule as the history button, targeting the trend route.
            IconButton(
                onClick = {
                    if(navController.currentDestination?.route != Screen.PacifierMainScreen.route) {
                        navController.popBackStack()
                    }
                    navController.navigate(Screen.PacifierTrendScreen.route)
                },
                modifier = Modifier
                    .fillMaxHeight(0.8f)
                    .align(Alignment.CenterVertically)
                    .aspectRatio(1f)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.view_data),
                    contentDescription = stringResource(id = R.string.button_trend_page),
                    modifier = Modifier.fillMaxSize(),
                    alpha = if (navigationPage == NavigationPage.Trend) {
                        functionIconTransparentAlpha
                    } else {
                        functionIconNoTransparentAlpha
                    }
                )
            }
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(0.3f)
            )
            // Same rule again, targeting the settings route; its icon is matched against
            // NavigationPage.Setting.
            IconButton(
                onClick = {
                    if(navController.currentDestination?.route != Screen.PacifierMainScreen.route) {
                        navController.popBackStack()
                    }
                    navController.navigate(Screen.PacifierSettingsScreen.route)
                },
                modifier = Modifier
                    .fillMaxHeight(0.8f)
                    .align(Alignment.CenterVertically)
                    .aspectRatio(1f)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.view_setting),
                    contentDescription = stringResource(id = R.string.button_settings_page),
                    modifier = Modifier.fillMaxSize(),
                    alpha = if (navigationPage == NavigationPage.Setting) {
                        functionIconTransparentAlpha
                    } else {
                        functionIconNoTransparentAlpha
                    }
                )
            }
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(0.3f)
            )
            // Last button in the row, with no spacer after it, so the centered group has no
            // trailing gap; it navigates to the transfer route.
            IconButton(
                onClick = {
                    if(navController.currentDestination?.route != Screen.PacifierMainScreen.route) {
                        navController.popBackStack()
                    }
                    navController.navigate(Screen.PacifierTransferScreen.route)
                },
                modifier = Modifier
                    .fillMaxHeight(0.8f)
                    .align(Alignment.CenterVertically)
                    .aspectRatio(1f)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.view_data_set),
                    contentDescription = stringResource(id = R.string.button_transfer_page),
                    modifier = Modifier.fillMaxSize(),
                    alpha = if (navigationPage == NavigationPage.Transfer) {
                        functionIconTransparentAlpha
                    } else {
                        functionIconNoTransparentAlpha
                    }
                )
            }
        }
    }
}

/*
 * Builds the composable content for a navigation destination. It shows LiquidMainScreen with the
 * given controller and does not read the back stack entry it receives.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evvavik.bbt_evvavik.feature_node.presentation.main.liquid.LiquidMainScreen

internal fun LiquidMainDestination(navController: NavHostController): @Composable (NavBackStackEntry) -> Unit = {
    LiquidMainScreen(
        navController = navController
    )
}

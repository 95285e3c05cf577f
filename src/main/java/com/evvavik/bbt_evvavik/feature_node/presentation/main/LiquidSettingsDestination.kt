/*
 * Renders LiquidSettingsScreen for a navigation destination, handing it the NavHostController
 * supplied when this class was built.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.liquid.LiquidSettingsScreen

/**
 * Destination body for liquid settings.
 */
internal class LiquidSettingsDestination(
    private val navController: NavHostController
) {
    /**
     * Being an operator, an instance is called like a function, for example destination(entry),
     * from composable code.
     */
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        LiquidSettingsScreen(
            navController = navController,
        )
    }

}

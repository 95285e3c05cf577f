/*
 * Renders BasalTrendScreen for a navigation destination, handing it the NavHostController supplied
 * when this class was built.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evvavik.bbt_evvavik.feature_node.presentation.trend.basal.BasalTrendScreen

/**
 * Destination body for the basal trend.
 */
internal class BasalTrendDestination(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Any navigation the screen performs goes through the controller given to this class's
        // constructor.
        BasalTrendScreen(
            navController = navController
        )
    }
}

/*
 * Builds the composable content for a navigation destination that shows PacifierTrendScreen with
 * the given controller. The back stack entry it is handed is ignored.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evvavik.bbt_evvavik.feature_node.presentation.trend.pacifier.PacifierTrendScreen

internal fun PacifierTrendDestination(navController: NavHostController): @Composable (NavBackStackEntry) -> Unit = {
    PacifierTrendScreen(
        navController = navController
    )
}

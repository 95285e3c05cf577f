/*
 * Builds the composable content for a navigation destination that shows PacifierResultScreen with
 * the given controller. The back stack entry it is handed is ignored.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evvavik.bbt_evvavik.feature_node.presentation.result.pacifier.PacifierResultScreen

internal fun PacifierResultDestination(navController: NavHostController): @Composable (NavBackStackEntry) -> Unit = {
    PacifierResultScreen(
        navController = navController
    )
}

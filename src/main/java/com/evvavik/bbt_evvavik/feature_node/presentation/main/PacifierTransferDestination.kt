/*
 * Builds the composable content for a navigation destination that shows PacifierTransferScreen
 * with the given controller. The back stack entry it is handed is ignored.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evvavik.bbt_evvavik.feature_node.presentation.transfer.pacifier.PacifierTransferScreen

internal fun PacifierTransferDestination(navController: NavHostController): @Composable (NavBackStackEntry) -> Unit = {
    PacifierTransferScreen(
        navController = navController
    )
}

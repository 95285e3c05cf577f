/*
 * Maps the pacifier history destination onto its screen composable with the shared route signature
 * the graph calls.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.evvavik.bbt_evvavik.feature_node.presentation.history.pacifier.PacifierHistoryScreen

@Composable
fun PacifierHistoryRoute(
    backStackEntry: NavBackStackEntry,
    navController: NavHostController
) {
    // The host controller is forwarded by name, so the screen's navigation uses this graph's back
    // stack.
    PacifierHistoryScreen(navController = navController)
}

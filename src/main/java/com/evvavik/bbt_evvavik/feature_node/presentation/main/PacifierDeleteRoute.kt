/*
 * Connects the pacifier delete destination to its screen, using the graph's shared back-stack
 * entry and controller signature.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.evvavik.bbt_evvavik.feature_node.presentation.delete.pacifier.PacifierDeleteScreen

@Composable
fun PacifierDeleteRoute(
    backStackEntry: NavBackStackEntry,
    navController: NavHostController
) {
    // The named argument passes the host controller so the screen navigates on this back stack.
    PacifierDeleteScreen(navController = navController)
}

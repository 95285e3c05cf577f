/*
 * Wraps the pacifier main screen in the shared route signature so the navigation graph can render
 * it.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.evvavik.bbt_evvavik.feature_node.presentation.main.pacifier.PacifierMainScreen

@Composable
fun PacifierMainRoute(
    backStackEntry: NavBackStackEntry,
    navController: NavHostController
) {
    // The screen takes the host controller, tying its navigation actions to the enclosing NavHost.
    PacifierMainScreen(navController = navController)
}

/*
 * Exposes the pacifier save screen to the navigation graph through the shared entry-and-controller
 * route signature.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.evvavik.bbt_evvavik.feature_node.presentation.save.pacifier.PacifierSaveScreen

@Composable
fun PacifierSaveRoute(
    backStackEntry: NavBackStackEntry,
    navController: NavHostController
) {
    // The controller is passed positionally, so it binds to the screen's first parameter.
    PacifierSaveScreen(navController)
}

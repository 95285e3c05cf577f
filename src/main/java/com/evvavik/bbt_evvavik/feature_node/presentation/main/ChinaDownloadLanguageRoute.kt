/*
 * Adapts the common (entry, controller) route signature so the graph can display
 * ChinaDownloadLanguageScreen as a destination.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.evvavik.bbt_evvavik.feature_node.presentation.setting.ChinaDownloadLanguageScreen

@Composable
fun ChinaDownloadLanguageRoute(
    backStackEntry: NavBackStackEntry,
    navController: NavHostController
) {
    // Handing down the host controller keeps this screen's navigation within the graph that hosts
    // it.
    ChinaDownloadLanguageScreen(navController= navController)
}

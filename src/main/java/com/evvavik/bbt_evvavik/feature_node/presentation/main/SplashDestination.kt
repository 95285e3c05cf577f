/*
 * Builds the composable content for a navigation destination that shows SplashScreen with the
 * given controller. The back stack entry is ignored.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evvavik.bbt_evvavik.feature_node.presentation.splash.SplashScreen

internal fun SplashDestination(navController: NavHostController): @Composable (NavBackStackEntry) -> Unit = {
    SplashScreen(
        navController = navController
    )
}

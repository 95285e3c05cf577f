/*
 * Builds the composable content for a navigation destination that passes the controller to
 * UserScreen by position and ignores the back stack entry.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evvavik.bbt_evvavik.feature_node.presentation.user.UserScreen

internal fun UserDestination(navController: NavHostController): @Composable (NavBackStackEntry) -> Unit = {
    UserScreen(navController)
}

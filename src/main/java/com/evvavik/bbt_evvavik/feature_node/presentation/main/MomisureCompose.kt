/*
 * Roots the app's UI in a themed Surface. The Surface holds a NavHost built from MomisureNavGraph,
 * which starts at the splash route unless a caller passes another route. It also holds an effect
 * that sends view model events to that same controller.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.evvavik.bbt_evvavik.feature_node.presentation.util.Screen

@Composable
fun MomisureCompose(
    viewModel: MainScreenViewModel = hiltViewModel(),
    startDestination: String = Screen.SplashScreen.route
) {
    Surface(
        color = MaterialTheme.colors.background,
    ) {
        // The controller is remembered, so it stays the same across recompositions and the graph
        // and event loop share it.
        val navController = rememberNavController()
        NavHost(
            startDestination = startDestination,
            navController = navController,
            builder = MomisureNavGraph(navController)
        )

        // Handle UI Effects
        LaunchedEffect(key1 = true) {
            // A constant key makes this collection start once and stop only when the composable
            // leaves composition.
            MomisureEventLoop(viewModel, navController).collectEvents()
        }

    }
}

/*
 * Renders LiquidGuideScreen for a navigation destination, handing it the NavHostController
 * supplied when this class was built.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evvavik.bbt_evvavik.feature_node.presentation.guide.liquid.LiquidGuideScreen

/**
 * Destination body for the liquid guide.
 */
internal class LiquidGuideDestination(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Runs on every composition of this body, recompositions included, so the debug line can
        // appear several times for a single visit.
        Log.d("TestNav", "LiquidGuideScreen")
        LiquidGuideScreen(
            navController = navController
        )
    }
}

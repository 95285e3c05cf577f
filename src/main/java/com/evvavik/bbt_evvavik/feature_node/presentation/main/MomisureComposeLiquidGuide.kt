package com.evvavik.bbt_evvavik.feature_node.presentation.main

import android.util.Log
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evvavik.bbt_evvavik.feature_node.presentation.guide.liquid.LiquidGuideScreen
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Destination body for the liquid guide. Arity 3 matches the three invoke parameters.
 */
internal class MomisureComposeLiquidGuide(
    private val navController: NavHostController
) : Lambda<Unit>(3), Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        it: NavBackStackEntry,
        composer: Composer,
        index: Int
    ) {
        // Runs on every composition of this destination, so the line can repeat.
        Log.d("TestNav", "LiquidGuideScreen")
        LiquidGuideScreen(
            navController = navController
        )
    }
}

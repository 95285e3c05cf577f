package com.evvavik.bbt_evvavik.feature_node.presentation.main

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.liquid.LiquidSettingsScreen
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Destination body for liquid settings. The arity of 3 must equal the three parameters of invoke.
 */
internal class MomisureComposeLiquidSettings(
    private val navController: NavHostController
) : Lambda<Unit>(3), Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        it: NavBackStackEntry,
        composer: Composer,
        index: Int
    ) {
        // Shares the host controller so the screen navigates within the same back stack.
        LiquidSettingsScreen(
            navController = navController,
        )
    }

}

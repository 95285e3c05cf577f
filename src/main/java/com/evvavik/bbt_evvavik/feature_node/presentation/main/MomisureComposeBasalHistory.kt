package com.evvavik.bbt_evvavik.feature_node.presentation.main

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evvavik.bbt_evvavik.feature_node.presentation.history.basal.BasalHistoryScreen
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Destination body for basal history. Arity 3 matches the three invoke parameters.
 */
internal class MomisureComposeBasalHistory(
    private val navController: NavHostController
) : Lambda<Unit>(3), Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        it: NavBackStackEntry,
        composer: Composer,
        index: Int
    ) {
        // Passes the host controller so navigation stays on the same back stack.
        BasalHistoryScreen(
            navController = navController
        )
    }
}

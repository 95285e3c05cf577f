/*
 * Configures a navigation argument as an Int with a default of -1, as a one-argument function on
 * NavArgumentBuilder.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import kotlin.jvm.internal.Lambda

internal object MomisureComposeIntArgDefaultMinusOne : Lambda<Unit>(1), Function1<NavArgumentBuilder, Unit> {
    /**
     * With this default, a route that omits the argument reads -1.
     */
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.IntType
        navArgument.defaultValue = -1
    }
}

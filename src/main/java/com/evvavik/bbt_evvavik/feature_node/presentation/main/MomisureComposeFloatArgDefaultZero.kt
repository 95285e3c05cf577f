/*
 * Configures a navigation argument as a Float with a zero default, as a one-argument function on
 * NavArgumentBuilder.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import kotlin.jvm.internal.Lambda

internal object MomisureComposeFloatArgDefaultZero : Lambda<Unit>(1), Function1<NavArgumentBuilder, Unit> {
    /**
     * With this default, a route that omits the argument reads 0f.
     */
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.FloatType
        navArgument.defaultValue = .0f
    }

}

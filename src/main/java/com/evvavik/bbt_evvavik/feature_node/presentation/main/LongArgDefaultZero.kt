/*
 * Sets up a navigation argument as a Long that defaults to 0L when the route leaves it out; its
 * type fits a NavArgumentBuilder block.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object LongArgDefaultZero : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.LongType
        builder.defaultValue = 0L
    }
}

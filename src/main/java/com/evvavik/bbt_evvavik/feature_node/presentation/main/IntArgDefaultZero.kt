/*
 * Sets up a navigation argument as an Int that defaults to 0 when the route leaves it out; its
 * type fits a NavArgumentBuilder block.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object IntArgDefaultZero : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.IntType
        builder.defaultValue = 0
    }
}

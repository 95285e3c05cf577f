package com.evvavik.bbt_evvavik.feature_node.presentation.main

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * A route that omits this flag reads it as false, never null.
 */
internal val NavBoolArg40: NavArgumentBuilder.() -> Unit = {
    this.type = NavType.BoolType
    this.defaultValue = false
}

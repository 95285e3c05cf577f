/*
 * Reusable argument setup that types a navigation argument as boolean, reading false when absent.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Applied inside a navArgument block.
 */
internal val NavBoolArgDefaultFalse: NavArgumentBuilder.() -> Unit = {
    this.type = NavType.BoolType
    this.defaultValue = false
}

/*
 * Reusable argument setup that types a navigation argument as Int, reading 0 when absent.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal val NavIntArgDefaultZero: NavArgumentBuilder.() -> Unit = {
    this.type = NavType.IntType
    this.defaultValue = 0
}

/*
 * Reusable argument setup that types a navigation argument as Long, reading 0 when absent.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal val NavLongArgDefaultZero: NavArgumentBuilder.() -> Unit = {
    this.type = NavType.LongType
    this.defaultValue = 0L
}

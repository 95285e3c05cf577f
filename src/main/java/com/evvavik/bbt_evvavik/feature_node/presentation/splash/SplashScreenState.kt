/*
 * Immutable splash state that starts at nowIndex 1 and previousIndex 0, not rotating.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.splash

data class SplashScreenState(
    val nowIndex: Int =  1,
    val rotating: Boolean = false,
    val previousIndex: Int = 0
)

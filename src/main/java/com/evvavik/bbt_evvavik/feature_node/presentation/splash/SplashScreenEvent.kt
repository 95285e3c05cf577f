/*
 * Splash events: a device selection with drawable and index, and its completion.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.splash

sealed class SplashScreenEvent {
    data class SelectDevice(val drawable: Int, val index: Int) :SplashScreenEvent()
    object FinishedChangeSelectDevice:SplashScreenEvent()
}

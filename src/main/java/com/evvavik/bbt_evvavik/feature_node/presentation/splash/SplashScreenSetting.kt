/*
 * Holds one compile-time constant, animationTime, set to 1500, for splash code.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.splash

object SplashScreenSetting {
    const val animationTime = 1500
}

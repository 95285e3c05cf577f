/*
 * Composes the splash screen by calling each layer in turn; only the device icons layer receives
 * the NavController.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.splash

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
fun SplashScreen(navController: NavController) {
    SplashScreenBackground()
    SplashScreenMomisuresureIcon()
    SplashScreenMiddleLogo()
    SplashScreenDeviceIcons(navController = navController)
    SplashScreenIconName()
    SplashScreenVersionText()
}

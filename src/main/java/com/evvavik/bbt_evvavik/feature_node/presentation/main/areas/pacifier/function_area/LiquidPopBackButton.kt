/*
 * Goes back to the liquid main screen by first removing the current destination from the back
 * stack and then navigating to LiquidMainScreen's route.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import com.evvavik.bbt_evvavik.feature_node.presentation.util.Screen

@Composable
fun LiquidPopBackButton(
    modifier: Modifier,
    navController: NavController,
) {
    // Popping before navigating makes the main screen replace the current one instead of stacking
    // on top of it.
    BackButton(modifier = modifier,
        onClick = {
            navController.popBackStack()
            navController.navigate(Screen.LiquidMainScreen.route)
        })
}

/*
 * Renders a back button that removes the current destination and then opens the pacifier main
 * screen.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import com.evvavik.bbt_evvavik.feature_node.presentation.util.Screen

@Composable
fun PacifierPopBackButton(
    modifier: Modifier,
    navController: NavController
) {
    BackButton(
        modifier = modifier,
        onClick = {
            navController.popBackStack()
            navController.navigate(Screen.PacifierMainScreen.route)
        }
    )
}

/*
 * Turns the shared back button into one that leaves the current screen and opens the Basal main
 * screen.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.evvavik.bbt_evvavik.feature_node.presentation.util.Screen

@Composable
fun BasalPopBackButton(
    modifier: Modifier,
    navController: NavController
) {
    // Popping before navigating removes the current screen, so it is not left beneath the Basal
    // main screen.
    BackButton(
        modifier = modifier,
        onClick = {
            navController.popBackStack()
            navController.navigate(Screen.BasalMainScreen.route)
        }
    )
}

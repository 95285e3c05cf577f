/*
 * Renders a back button whose click only pops the current destination, returning to whatever entry
 * lies beneath it.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

@Composable
fun PopBackButton(
    modifier: Modifier,
    navController: NavController,
) {
    BackButton(
        modifier = modifier,
        onClick = {
            navController.popBackStack()
        }
    )
}

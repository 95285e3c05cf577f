/*
 * Shows a quick-guide icon button that navigates the given NavController to whatever route the
 * caller passes in.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController

import com.evvavik.bbt_evvavik.R

@Composable
fun GuideButton(
    modifier: Modifier,
    navController: NavController,
    route: String,
) {
    IconButton(
        onClick = {
            navController.navigate(route)
        },
        modifier = modifier,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // no label for it.
        Icon(
            painter = painterResource(id = R.drawable.button_quickguide),
            contentDescription = null,
        )
    }
}

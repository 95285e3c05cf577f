/*
 * Fills all the space the caller's modifier allows with an empty Box, so the slot keeps its full
 * size while drawing nothing.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.navigation_area

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun NoItemNavigationArea(
    modifier: Modifier
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {

    }
}

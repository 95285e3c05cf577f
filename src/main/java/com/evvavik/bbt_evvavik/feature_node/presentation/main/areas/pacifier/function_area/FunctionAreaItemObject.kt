/*
 * Holds the image, accessibility text and click action for one slot that FunctionAreaItem renders.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area

import androidx.compose.ui.graphics.painter.Painter

data class FunctionAreaItemObject(
    val painter: Painter,
    val contentDescription: String,
    val onClick: () -> Unit
)

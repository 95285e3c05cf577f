/*
 * Adapts an icon vector and its optional accessibility description into a composable taking a
 * RowScope, so it can fill a row-shaped content slot by drawing an Icon.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

internal class DialogButtonIcon(
    private val imageVector: ImageVector,
    private val contentDescription: String?
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Icon(imageVector = imageVector, contentDescription = contentDescription)
    }
}

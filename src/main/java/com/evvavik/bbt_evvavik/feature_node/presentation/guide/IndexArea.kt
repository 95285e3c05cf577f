/*
 * Draws a horizontal row of small round page indicators, one for each element of the resource
 * list.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.guide

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * One dot per page; the dot of nowIndex is dark, the others light.
 */
@Composable
fun IndexArea(modifier: Modifier, resList: List<Int>, nowIndex: Int) {
    // Dots are 10 dp wide with 8 dp between them, so n pages take 18n − 8 dp; 4 pages take 64 dp.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the list's size is used; the resource ids are never read. An empty list draws an
        // empty row, and if nowIndex falls outside 0 until size, every dot is light.
        resList.indices.forEach { index ->
            Box(
                modifier = Modifier
                    .size(10.dp)
                    .background(if (index == nowIndex) Color.DarkGray else Color.LightGray, CircleShape)
            )
        }
    }
}

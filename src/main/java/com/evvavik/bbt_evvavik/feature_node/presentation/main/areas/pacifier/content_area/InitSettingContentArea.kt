/*
 * Renders this content area by reusing the liquid transfer screen's content area, forwarding only
 * the caller's modifier.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.content_area

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evvavik.bbt_evvavik.feature_node.presentation.transfer.liquid.LiquidTransferScreenContentArea

@Composable
fun InitSettingContentArea(
    modifier: Modifier
) {
    // Only the modifier is passed on, so callers can change layout here but not behaviour.
    LiquidTransferScreenContentArea(modifier = modifier)
}

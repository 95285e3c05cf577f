/*
 * Converts a Dp to sp using the current composition's density, so it must run inside composition.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

@Composable
fun dpToSp(dp : Dp):TextUnit = with(LocalDensity.current){
    dp.toSp()
}

package com.evvavik.bbt_evvavik.feature_node.presentation.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Extension form of dpToSp(dp); a separate file keeps its JVM name apart from that function's.
 */
@Composable
fun Dp.dpToSp(): TextUnit = with(LocalDensity.current) { this@dpToSp.toSp() }

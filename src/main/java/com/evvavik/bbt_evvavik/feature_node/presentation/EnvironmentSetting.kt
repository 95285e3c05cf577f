/*
 * Holds shared icon alpha values: 0.6 draws function and navigation icons translucent, 1.0 opaque.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation

/**
 * 共用預設參數
 */
object EnvironmentSetting {
    val functionIconTransparentAlpha: Float = 0.6f
    val functionIconNoTransparentAlpha: Float = 1.0f
    val navigationIconTransparentAlpha: Float = 0.6f
    val navigationIconNoTransparentAlpha: Float = 1.0f
}

/*
 * Declares a composable screen with an empty body, so it draws nothing.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting

import androidx.compose.runtime.Composable

@Composable
fun ChinaLocalLanguageScreen() {

}

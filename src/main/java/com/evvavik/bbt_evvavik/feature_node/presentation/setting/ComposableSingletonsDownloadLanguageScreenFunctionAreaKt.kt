package com.evvavik.bbt_evvavik.feature_node.presentation.setting

import androidx.compose.runtime.Composable

object ComposableSingletonsDownloadLanguageScreenFunctionAreaKt {
    /**
     * Only forwards to the lambda held in
     * ComposableSingletonsDownloadLanguageScreenFunctionAreaKt1.
     */
    val lambda1: @Composable () -> Unit = {
        ComposableSingletonsDownloadLanguageScreenFunctionAreaKt1.lambda1()
    }
}

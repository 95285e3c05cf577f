package com.evvavik.bbt_evvavik.feature_node.presentation.setting

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

internal object ComposableSingletonsDownloadLanguageScreenFunctionAreaKt1 {

    /**
     * Fills all available space with the ok drawable, described by the back-button string for
     * accessibility services.
     */
    val lambda1: @Composable () -> Unit = {

        Image(
            painter = painterResource(com.evvavik.bbt_evvavik.R.drawable.ok),
            contentDescription = stringResource(com.evvavik.bbt_evvavik.R.string.button_back),
            modifier = Modifier.fillMaxSize(),
        )

    }

}

package com.evvavik.bbt_evvavik.feature_node.presentation.guide

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evvavik.bbt_evvavik.R

/**
 * Provides leave image button
 */
val leaveImage: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.leave),
        contentDescription = stringResource(R.string.button_leave)
    )
}

/**
 * Provides open NFC image button
 */
val openNfcImage: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.open_nfc),
        contentDescription = stringResource(R.string.button_open_nfc)
    )
}

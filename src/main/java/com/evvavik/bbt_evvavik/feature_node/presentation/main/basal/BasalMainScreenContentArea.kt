/*
 * Draws one centered background image inside a Box whose size comes only from the caller's
 * modifier.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.basal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evvavik.bbt_evvavik.R

@Composable
fun BasalMainScreenContentArea(
    modifier: Modifier
) {
    Box(
        modifier = modifier
    ) {
        // The image starts from a fresh Modifier and takes 70% of the Box's width and height, so a
        // 400 by 600 Box gives it a centered 280 by 420 area.
        Image(
            painter = painterResource(R.drawable.background_kd2481_flexible),
            contentDescription = stringResource(R.string.background_kd2481),
            modifier = Modifier.align(Alignment.Center).fillMaxSize(0.7f)
        )
    }
}

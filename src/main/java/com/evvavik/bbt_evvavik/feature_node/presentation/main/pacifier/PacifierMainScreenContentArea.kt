/*
 * Shows one image centred in a box whose size comes from the caller's modifier, scaled to 70
 * percent of that box in each direction, with its accessibility text read from a string resource.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.pacifier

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
fun PacifierMainScreenContentArea(modifier: Modifier) {
    Box(modifier = modifier) {

        // The 0.7 fraction applies to both width and height, so a 300 by 200 box yields a 210 by
        // 140 image area; align comes from the Box scope and only works inside it.
        val contentModifier = Modifier
            .align(Alignment.Center)
            .fillMaxSize(0.7f)

        Image(
            painter = painterResource(R.drawable.background_kd3140),
            contentDescription = stringResource(R.string.background_kd3140),
            modifier = contentModifier
        )
    }
}

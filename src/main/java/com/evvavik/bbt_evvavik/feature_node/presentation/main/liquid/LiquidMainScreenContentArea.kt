/*
 * Shows the background image of the liquid home screen inside a box whose size and placement come
 * from the caller's modifier.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.liquid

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
fun LiquidMainScreenContentArea(
    modifier: Modifier
) {
    // fillMaxSize(0.7f) takes 70% of the largest size the Box allows its child, so a 400×600 dp
    // limit yields a 280×420 dp image.
    Box(
        modifier = modifier
    ) {
        // Centered at 70% of the box's width and height, like the basal and pacifier home screens.
        Image(
            painter = painterResource(R.drawable.background_kd302x),
            contentDescription = stringResource(R.string.background_kd302x),
            modifier = Modifier.align(Alignment.Center).fillMaxSize(0.7f)
        )
    }
}

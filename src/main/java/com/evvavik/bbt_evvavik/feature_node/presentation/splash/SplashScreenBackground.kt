/*
 * Draws the entrance background drawable over the whole available area. FillBounds stretches it to
 * fill both width and height, so its aspect ratio is not kept.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evvavik.bbt_evvavik.R

@Composable
fun SplashScreenBackground() {
    Image(
        painter = painterResource(id = R.drawable.background_entrance),
        contentDescription = stringResource(id = R.string.splash_screen_background_image),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )
}

/*
 * Draws the logo image at 40% of the available width, shifted right by a tenth of the screen width
 * and down by a twentieth of its height.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.presentation.util.ScreenMethods

//使用 SplashScreen 整理
@Composable
fun SplashScreenMomisuresureIcon() {
    // The screen size from ScreenMethods goes through convertPixelToDp and is then divided, and
    // the quotient is used as dp; e.g. a converted width of 400 gives x = 40 dp.
    Image(
        painter = painterResource(id = R.drawable.momisure_chineselogo),
        contentDescription = stringResource(R.string.momisure_chineselogo),
        modifier =Modifier
            .offset(
                x = (ScreenMethods.convertPixelToDp(ScreenMethods.getWidth(LocalContext.current), LocalContext.current) / 10).dp,
                y = (ScreenMethods.convertPixelToDp(ScreenMethods.getHeight(LocalContext.current), LocalContext.current) / 20).dp
            )
            .fillMaxWidth(0.4f)
    )
}

/*
 * Places one tappable device icon on a circle whose radius comes from a third of the screen width,
 * so a parent can turn a ring of icons by animating animatedAngle. How far apart the icons sit
 * depends on how many entries the current language's device list holds. The alpha value only fades
 * the image, and a tap reports the icon's index.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.evvavik.bbt_evvavik.AppIconList
import com.evvavik.bbt_evvavik.feature_node.presentation.util.ScreenMethods
import com.evvavik.bbt_evvavik.methods.CheckLanguage
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun SplashScreenDeviceIcon(
    modifier: Modifier,
    painter: Painter,
    contentDescription: String,
    index: Int,
    animatedAngle: Float,
    alpha: Float,
    onClick: (Int) -> Unit

) {

    // The language's ordinal picks which device list sets the icon count used for spacing below.
    val language = CheckLanguage.check()

    val context = LocalContext.current
    val screenWidth = ScreenMethods.getWidth(context)
    val screenDp = ScreenMethods.convertPixelToDp(screenWidth, context)
    // This third of the screen width in dp gives both the icon's size and the circle's radius.
    val size = screenDp/3

    // Icons are spread evenly on a circle, starting a quarter turn from the animated angle
    val angle = (animatedAngle + 2 * PI.toFloat() / 4 + 2 * PI.toFloat() / AppIconList.deviceList[language.ordinal][0].size * index)
    // The radius goes through convertDpToPixel here, and each coordinate goes back through
    // convertPixelToDp before it is used as a dp offset.
    val radius = ScreenMethods.convertDpToPixel(size,context)

    val offset = Offset(
        ScreenMethods.convertPixelToDp(radius * cos(angle), context),
        ScreenMethods.convertPixelToDp(radius * sin(angle), context)
    )

    Box(
        modifier = modifier
            .offset(offset.x.dp, offset.y.dp)  // 更新位置
            .pointerInput(Unit) {
                // Alpha is set on the image only, so the tap area still responds when the icon is
                // fully faded.
                detectTapGestures(onTap = { onClick(index) })
            },
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.width(size.dp).height(size.dp).alpha(alpha)
        )
    }
}

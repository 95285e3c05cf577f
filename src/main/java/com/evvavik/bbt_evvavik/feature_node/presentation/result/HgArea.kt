/*
 * Draws a thermometer gauge image with a mercury bar over it whose height shows where a
 * temperature falls in a range. The gauge reports its laid-out pixel size into remembered state,
 * and the bar reads that state to set its own width. HgArea emits a spacer and a box into the
 * caller's layout.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.result

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.presentation.util.ScreenMethods

/**
 * Calls range.first() and range.last(), so an empty range throws NoSuchElementException.
 */
@Composable
fun HgArea(temperature: Float, range: Iterable<Int>) {
    // Starts at 0×0 until the gauge is measured; onSizeChanged then writes the real size, which
    // recomposes and resizes the bar.
    val sizeState = remember {
        mutableStateOf(IntSize(0, 0))
    }

    // Sits outside the Box, so it is laid out in whatever parent the caller uses.
    Spacer(modifier = Modifier.width(16.dp))

    // The Box's height comes from the gauge image, so the bar's height fraction is measured
    // against the gauge.
    Box(contentAlignment = Alignment.TopStart) {
        Image(
            modifier = Modifier
                .fillMaxHeight()
                .background(Color.Blue)
                .onSizeChanged { size ->
                    sizeState.value = size
                },
            painter = painterResource(id = R.drawable.view_measure_gauge),
            contentDescription = stringResource(R.string.view_measure_gauge),
            contentScale = ContentScale.Crop,
        )

        // Width is the gauge's pixel width passed through ScreenMethods.convertPixelToDp, divided
        // by 3.5. Bottom alignment makes the bar rise from the gauge's base. Height fraction
        // example: for range 35..42 and temperature 36.5, the fraction is (36.5 − 35) / (42 − 35)
        // = 1.5 / 7 ≈ 0.21.
        Image(
            modifier = Modifier
                .width(
                    ScreenMethods.convertPixelToDp(sizeState.value.width.toFloat(), LocalContext.current).div(3.5).dp
                )
                .fillMaxHeight(
                    if (range.first() < temperature && temperature < range.last())
                        (temperature - range.first()) / (range.last() - range.first())
                    else {
                        // A temperature below range.first() gives an empty bar; any other value
                        // outside the open interval gives a full bar.
                        if (temperature < range.first()) 0f
                        else 1f
                    }
                )
                .align(alignment = Alignment.BottomCenter),
            painter = painterResource(id = R.drawable.view_measure_hg),
            contentDescription = stringResource(R.string.view_measure_hg),
            contentScale = ContentScale.FillBounds,
        )
    }
}

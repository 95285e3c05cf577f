/*
 * Shows a modal download-progress dialog: a white bordered panel with an animated hourglass and a
 * percentage label, above a grey strip holding a Stop button. The percentage is recomputed from
 * index and size on each recomposition. The hourglass animates on its own clock, separate from
 * that progress. Both the Dialog and the button get the same onDismissRequest callback.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Stop
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.DialogButton

/**
 * The defaults, index 0 and size 1, show "0%".
 */
@Composable
fun DownloadDialog(
    onDismissRequest: () -> Unit = {},
    index: Int = 0,
    size: Int = 1
) {

    Dialog(
        onDismissRequest = onDismissRequest,
        content = {
            Column(modifier = Modifier.fillMaxWidth(1f)) {
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .then(Modifier.border(BorderStroke(1.dp, Color.DarkGray)))
                ) {
                    HourGlassImage(modifier = Modifier.align(CenterHorizontally))
                    // Float division keeps the fraction, and toInt truncates rather than rounds:
                    // index 3 of size 8 gives 0.375 × 100 = 37.5, shown as "37%".
                    androidx.compose.material.Text(
                        text = "${(index.toFloat() / size * 100).toInt()}%",
                        modifier = Modifier
                            .padding(bottom = 20.dp)
                            .align(CenterHorizontally)
                    )
                }
                Box(
                    modifier = Modifier
                        .background(Color.LightGray)
                        .fillMaxWidth()
                        .then(Modifier.border(BorderStroke(1.dp, Color.DarkGray)))
                ) {
                    // onDismissRequest is passed positionally as DialogButton's second argument,
                    // so the Stop button reuses the dialog's dismissal callback.
                    DialogButton(
                        modifier = Modifier
                            .fillMaxWidth(0.4f)
                            .align(alignment = Alignment.Center),
                        onDismissRequest,
                        imageVector = Icons.Rounded.Stop,
                        contentDescription = "Stop"
                    )
                }
            }
        }
    )
}

@Composable
fun HourGlassImage(modifier: Modifier) {
    // The transition is remembered, so it keeps its running clock across recompositions of this
    // image.
    val infiniteTransition = rememberInfiniteTransition()
    // Sweeps 0 to 8 over 4 seconds, then jumps back to 0. toInt below truncates the value to a
    // frame number, so each drawable stays up while the eased value is within one unit interval,
    // and the curve makes those spans uneven.
    val index by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 8f,
        animationSpec = infiniteRepeatable(
            animation = tween(4_000, easing = CubicBezierEasing(0.5f, 0.1f, 0.1f,0.1f)),
            repeatMode = RepeatMode.Restart
        )
    )
    // The frames are listed in playback order. painterResource must run during composition, so the
    // list is rebuilt on each recomposition.
    val painters = listOf(
        painterResource(id = R.drawable.ic_hourglass_a ),
        painterResource(id = R.drawable.ic_hourglass_a1),
        painterResource(id = R.drawable.ic_hourglass_a2),
        painterResource(id = R.drawable.ic_hourglass_a3),
        painterResource(id = R.drawable.ic_hourglass_a4),
        painterResource(id = R.drawable.ic_hourglass_a5),
        painterResource(id = R.drawable.ic_hourglass_a6),
        painterResource(id = R.drawable.ic_hourglass_a7),
    )
    // A 170 dp box with 20 dp of padding on every side leaves 130 dp for the frame.
    Image(
        painter = painters[index.toInt()],
        contentDescription = "",
        modifier = modifier
            .size(170.dp)
            .padding(20.dp)
   )
}

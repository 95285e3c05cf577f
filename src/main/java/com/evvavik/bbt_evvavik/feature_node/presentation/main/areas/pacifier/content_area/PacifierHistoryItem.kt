/*
 * Draws one row of the pacifier measurement history: the temperature on the left, a tappable
 * checkbox image, and the measurement's date and time stacked on the right. The caller owns the
 * checked state. The row only reads checkState to pick the checkbox drawable and reports taps
 * through onCheckChanged, so the caller must update checkState for the image to change. Even
 * indexes get a green tint and odd ones white.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.content_area

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement
import com.evvavik.bbt_evvavik.methods.TimeMethods

@Composable
fun PacifierHistoryItem(
    index: Int,
    measurement: Measurement,
    modifier: Modifier,
    checkState: MutableState<Boolean>,
    onCheckChanged: () -> Unit
)
{
    // Alternate row colours by index
    val backgroundColor = if (index%2==0) Color(216,237,219,255) else Color(255,255,255,255)
    // The caller's modifier is applied first. Padding comes before background, so with zero
    // padding the colour reaches every edge of the row.
    val itemModifier = modifier
        .fillMaxWidth()
        .padding(
            horizontal = 0.dp,
            vertical = 0.dp
        )
        .background(backgroundColor)

    // The children overlap inside the Box and each is aligned on its own; the 100.dp end padding
    // on the checkbox is what keeps it to the left of the date column.
    Box(
        modifier = itemModifier
    ){
        // The temperature is shown with its toString, so no rounding or unit is added here.
        Text(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 24.dp),
            text = measurement.temperature.toString(),
            textAlign = TextAlign.End,
            fontSize = 24.sp
        )

        // The click only forwards the tap; flipping checkState is left to onCheckChanged.
        IconButton(
            modifier = Modifier
                .padding(end = 100.dp)
                .align(Alignment.CenterEnd),
            onClick = { onCheckChanged() }
        ) {
            // Reading checkState.value here makes the image recompose when the caller changes it:
            // false shows checkbox_off and true shows checkbox_on.
            val checkboxPainter = if(!checkState.value) {
                painterResource(R.drawable.checkbox_off)
            } else {
                painterResource(R.drawable.checkbox_on)
            }

            Image(
                painter = checkboxPainter,
                contentDescription = stringResource(R.string.button_check_box),
                modifier = Modifier.size(40.dp)
            )
        }

        Column(
            modifier = Modifier
                .padding(top = 4.dp, bottom = 4.dp, end = 8.dp)
                .align(Alignment.CenterEnd)
        ) {
            val context = LocalContext.current
            Text(TimeMethods.getDateString(context, measurement.timeStamp))
            // Both lines format the same timeStamp; this Box aligned End keeps the time
            // right-aligned under the date.
            Box(
                modifier = Modifier
                    .align(Alignment.End)
            ){
                Text(
                    modifier = Modifier,
                    text = TimeMethods.getTimeStringWithoutSec(LocalContext.current, measurement.timeStamp)
                )
            }
        }

    }
}

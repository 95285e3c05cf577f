/*
 * Draws one row of a list where basal temperature records are marked for deletion. The row has the
 * temperature, square icons for menstruation and sex, a checkbox icon, and the date and time at
 * its right edge. The timestamp column reports its pixel height into a state value. The two icon
 * boxes read that value to size themselves, so they follow the text height. The checkbox only
 * shows `checkState` and reports clicks through `onCheckChanged`; changing the state is left to
 * the caller.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.basal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal
import com.evvavik.bbt_evvavik.feature_node.presentation.util.ScreenMethods
import com.evvavik.bbt_evvavik.feature_node.presentation.widgets.dpToSp
import com.evvavik.bbt_evvavik.methods.TimeMethods

@Composable
fun BasalDeleteItem(
    index: Int,
    basal: Basal,
    modifier: Modifier,
    checkState: MutableState<Boolean>,
    onCheckChanged: () -> Unit
) {
    // The context is passed to the pixel-to-dp conversion and to the date and time formatters
    // below.
    val ctx = LocalContext.current

    // Height of the time stamp column in pixels, used to size the sign boxes
    val heightBox = remember { mutableStateOf(0) }

    // Rows alternate colours by index parity: index 0 is green-tinted and index 1 is white. A
    // negative odd index gives -1 from `% 2`, so it is also white.
    val bgColor: Color = if (index % 2 == 0) {
        Color(216, 237, 219, 255)
    } else {
        Color(255, 255, 255, 255)
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 0.dp,
                vertical = 0.dp
            )
            .background(bgColor),
        contentAlignment = Alignment.TopStart
    ) {
        // Temperature and signs
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The `%.2f` format uses the default locale, so 36.6 shows as "36.60", or as "36,60"
            // where a comma is the decimal separator.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = 24.dp),
                text = String.format("%.2f", basal.temperature),
                fontSize = 24.dp.dpToSp(),
                textAlign = TextAlign.Center
            )

            // Menstrual sign
            Box(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(ScreenMethods.convertPixelToDp(heightBox.value.toFloat(), ctx).dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The box keeps its size even when the flag is false, so icons stay in the same
                // column across rows. Both sides of the box equal the timestamp column's height,
                // and that height is 0 until the first measurement arrives.
                if (basal.menstrualPeriod) {
                    Image(
                        painter = painterResource(id = R.drawable.view_list_blood),
                        contentDescription = stringResource(id = R.string.save_menses),
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }

            // Sex sign
            Box(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(ScreenMethods.convertPixelToDp(heightBox.value.toFloat(), ctx).dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Same sizing as the menstrual box, so both icons are always squares of equal
                // size.
                if (basal.sexBehavior) {
                    Image(
                        painter = painterResource(id = R.drawable.view_list_heart),
                        contentDescription = stringResource(id = R.string.save_sex),
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }

        // Delete checkbox
        IconButton(
            onClick = { onCheckChanged() },
            modifier = Modifier
                .padding(end = 100.dp)
                .size(40.dp)
                .align(Alignment.CenterEnd)
        ) {
            // The icon follows `checkState` on every recomposition. Clicking does not change it
            // here; the image switches only after the caller updates the state.
            Image(
                painter = if (checkState.value) painterResource(id = R.drawable.checkbox_on) else painterResource(
                    id = R.drawable.checkbox_off
                ),
                contentDescription = stringResource(id = R.string.button_check_box),
                modifier = Modifier.fillMaxSize()
            )
        }


        // Time stamp
        Column(
            modifier = Modifier
                .padding(top = 4.dp, end = 8.dp, bottom = 4.dp)
                .align(Alignment.CenterEnd)
                .onSizeChanged {
                    // Writing the measured height triggers a recomposition. On that pass the sign
                    // boxes grow from 0 to the column's height.
                    heightBox.value = it.height
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Date
            Text(
                text = TimeMethods.getDateString(ctx, basal.timeStamp),
                fontSize = (16.dp).dpToSp()
            )

            // Time
            Box(
                modifier = Modifier.align(Alignment.End),
                contentAlignment = Alignment.TopStart
            ) {
                // Wrapping the time in a box aligned to the end puts it flush right under the
                // date, while the date itself keeps its start alignment.
                Text(
                    text = TimeMethods.getTimeStringWithoutSec(ctx, basal.timeStamp),
                    modifier = Modifier,
                    fontSize = (16.dp).dpToSp()
                )
            }
        }
    }
}

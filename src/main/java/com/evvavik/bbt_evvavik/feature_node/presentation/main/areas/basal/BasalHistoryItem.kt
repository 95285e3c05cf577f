/*
 * Draws one row of the basal temperature history list: the temperature on the left, two square
 * icon slots for the menstrual-period and sex flags, and a date/time column on the right. Tapping
 * the row opens the record screen with this basal's id. The date/time column writes its measured
 * pixel height into remembered state, and both icon boxes read that state to size themselves. As a
 * result, the icons start at size zero and take the column's height after the first layout pass.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.basal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal
import com.evvavik.bbt_evvavik.feature_node.presentation.util.Screen
import com.evvavik.bbt_evvavik.feature_node.presentation.util.ScreenMethods
import com.evvavik.bbt_evvavik.feature_node.presentation.widgets.dpToSp
import com.evvavik.bbt_evvavik.methods.TimeMethods

@Composable
fun BasalHistoryItem(
    index: Int,
    basal: Basal,
    modifier: Modifier,
    navController: NavController
){
    // Pixel height of the date/time column, written by onSizeChanged below. It starts at 0, so
    // both icon boxes are empty on the first frame and are recomposed once the real height
    // arrives.
    val (heightState, setHeight) = remember { mutableStateOf(0) }
    val context = LocalContext.current

    // Rows alternate their background by index parity. For example, index 4 gives 4 % 2 = 0, so it
    // is drawn in the tinted colour, and index 3 gives 1, so it is white.
    val color = when (index % 2) {
        0 -> Color(0xd8, 0xed, 0xdb, 0xff)
        else -> Color(0xff, 0xff, 0xff, 0xff)
    }

    // The destination is the screen route plus an id query. For example, id 7 becomes
    // "<route>?id=7".
    Box (
        modifier = modifier
            .fillMaxWidth()
            .padding()
            .background(color)
            .clickable { navController.navigate(Screen.BasalRecordScreen.route +
                    "?id=${basal.id}"
            ) }
    ){
        // The Row and the Column below are both children of this Box and overlap. The Row fills
        // the Box from the start, and the Column is laid over its end edge.
        Row (
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){
            // "%.2f" rounds to two decimals using the default locale, so 36.456 shows as "36.46",
            // and the decimal separator follows the device locale.
            Text(
                text = "%.2f".format(basal.temperature),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = 24.dp),
                fontSize = dpToSp(24.dp),
                textAlign = TextAlign.Center
            )
            // Icon boxes are square and follow the measured height of the date/time column
            Box (
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(ScreenMethods.convertPixelToDp(heightState.toFloat(), context).dp)
            ){
                // The box keeps its size when the flag is false, so the heart slot stays in the
                // same position on every row.
                if (basal.menstrualPeriod){
                    Image(
                        painter = painterResource(id = R.drawable.view_list_blood),
                        contentDescription = stringResource(id = R.string.save_menses),
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
            Box(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(ScreenMethods.convertPixelToDp(heightState.toFloat(), context).dp)
            ){
                if (basal.sexBehavior){
                    Image(
                        painter = painterResource(id = R.drawable.view_list_heart),
                        contentDescription = stringResource(id = R.string.save_sex),
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
        Column (
            modifier = Modifier
                .padding(
                    top = 4.dp,
                    end = 8.dp,
                    bottom = 4.dp
                )
                .align(Alignment.CenterEnd)
                .onSizeChanged {
                    // This fires whenever the column's size changes. Writing the same height again
                    // does not trigger a recomposition, because mutableStateOf compares values by
                    // equality.
                    setHeight(it.height)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            Text(
                text = TimeMethods.getDateString(LocalContext.current, basal.timeStamp),
                fontSize = dpToSp(16.dp)
            )

            // Wrapping the time in an End-aligned box right-aligns it under the date, which is
            // itself aligned to the start of the column.
            Box(
                modifier = Modifier.align(Alignment.End)
            ){
                Text(
                    text = TimeMethods.getTimeStringWithoutSec(LocalContext.current, basal.timeStamp),
                    modifier = Modifier,
                    fontSize = dpToSp(16.dp)
                )
            }
        }
    }
}

/*
 * Renders one tappable row of a measurement list: the temperature on the left and the
 * measurement's date and time on the right. The row's background alternates by index. A tap
 * navigates to the pacifier record screen with this measurement's id.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.content_area

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement
import com.evvavik.bbt_evvavik.feature_node.presentation.util.Screen
import com.evvavik.bbt_evvavik.methods.TimeMethods

@Composable
fun PacifierMeasurementItem(
    index: Int,
    measurement: Measurement,
    modifier: Modifier,
    navController: NavController
) {
    // The background stripes by list position: even indices get the green tint and odd ones white,
    // so index 0 is green, 1 white, 2 green.
    val backgroundColor = if (index % 2 == 0) {
        Color(216, 237, 219, 255)
    } else {
        Color(255, 255, 255, 255)
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding()
            .background(backgroundColor)
            .clickable {
                // The id is appended as an "?id=" query argument so the record screen opens this
                // specific measurement.
                navController.navigate(Screen.PacifierRecordScreen.route + "?id=" + measurement.id)
            },
    ) {
        // The temperature is centered vertically and inset from the row's start edge.
        Text(
            text = measurement.temperature.toString(),
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 24.dp),
            fontSize = 24.sp,
            textAlign = TextAlign.End
        )
        // Date and time stack against the row's end edge.
        Column(
            modifier = Modifier
                .padding(
                    top = 4.dp,
                    end = 8.dp,
                    bottom = 4.dp
                )
                .align(Alignment.CenterEnd),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // One context is read here and shared by both formatting calls below.
            val context = LocalContext.current
            Text(text = TimeMethods.getDateString(context, measurement.timeStamp))
            // This wrapper aligns the time to the column's end, while the date above stays at the
            // start.
            Box(modifier = Modifier.align(Alignment.End)) {
                Text(
                    text = TimeMethods.getTimeStringWithoutSec(context, measurement.timeStamp),
                    modifier = Modifier
                )
            }
        }
    }
}

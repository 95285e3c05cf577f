/*
 * Draws a full-width light-gray header: a string-resource label followed by a 40dp image at the
 * start, and a second label at the end, all text in one shared color at 20sp.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.basal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evvavik.bbt_evvavik.R

@Composable
fun BasalHistoryTitle() {
    // Integer channels are on the 0–255 scale, so alpha 255 makes the shared label color fully
    // opaque.
    val titleTextColor = Color(
        red = 105,
        green = 47,
        blue = 0,
        alpha = 255
    )

    // Box stacks the row and the end label in one layer; each child's own align overrides the
    // TopStart default, so both sit vertically centered.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.LightGray),
        contentAlignment = Alignment.TopStart
    ) {
        // The Box takes the height of its tallest child, so when the 40dp image is taller than the
        // label, this row makes the header 8 + 40 + 8 = 56dp tall.
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 體溫文字
            Text(
                text = stringResource(id = R.string.thermometer),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = titleTextColor,
                fontSize = 20.sp,
                textAlign = TextAlign.Center
            )
            // Keeps a 4dp gap between the label and the image so they do not touch.
            Spacer(modifier = Modifier.width(4.dp))
            // 奶嘴圖片
            Image(
                painter = painterResource(id = R.drawable.view_list_oral_1),
                contentDescription = stringResource(id = R.string.button_pacifier),
                modifier = Modifier.size(40.dp)
            )
        }

        // 日期文字，靠右對齊
        Text(
            text = stringResource(id = R.string.date),
            modifier = Modifier
                .padding(end = 16.dp)
                .align(Alignment.CenterEnd),
            color = titleTextColor,
            fontSize = 20.sp
        )
    }
}

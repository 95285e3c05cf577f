/*
 * Draws one row of a temperature-alarm list: an icon, a blue title, a checkbox button and a
 * right-aligned value, sized by weight shares of the row width. The caller owns the checked state.
 * Tapping the checkbox only calls onCheckChanged, and the shown image follows checkOn on the next
 * recomposition. Even-indexed rows get a light green background and odd ones white, so
 * neighbouring rows alternate.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.presentation.widgets.AutoFixWidthText

@Composable
fun TemperatureAlarmItem(
    index: Int,
    painter: Painter,
    painterContentDescription: String,
    title: String,
    value: String,
    checkOn: Boolean,
    checkBoxDescription: String,
    onCheckChanged: () -> Unit,
) {
    // The weights 0.2, 0.4, 0.1 and 0.4 add up to 1.1, so each child gets its weight divided by
    // 1.1 of the width; for example, the title gets about 36 percent.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (index % 2 == 0) Color(216, 237, 219, 255) else Color.White),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A 1:1 aspect ratio with width matched first makes the icon's height equal its weighted
        // width.
        Image(
            painter = painter,
            contentDescription = painterContentDescription,
            modifier = Modifier
                .weight(0.2f)
                .aspectRatio(ratio = 1f, matchHeightConstraintsFirst = false)
                .align(Alignment.CenterVertically)
        )
        AutoFixWidthText(
            text = title,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(0.4f),
            color = Color.Blue
        )
        IconButton(
            onClick = onCheckChanged,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(0.1f)
                .aspectRatio(ratio = 1f, matchHeightConstraintsFirst = false)
        ) {
            Image(
                painter = if (checkOn) {
                    painterResource(id = R.drawable.checkbox_on)
                } else {
                    painterResource(id = R.drawable.checkbox_off)
                },
                contentDescription = checkBoxDescription,
                modifier = Modifier
                    .aspectRatio(ratio = 1f, matchHeightConstraintsFirst = false)
            )
        }
        // The padding comes after the weight, so the text sits 4 dp inside its share of the row.
        AutoFixWidthText(
            text = value,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(0.4f)
                .padding(4.dp),
            textAlign = TextAlign.Right
        )
    }
}

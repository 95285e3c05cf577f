/*
 * Draws one list row with an image, a title, a value followed by a °C unit and a checkbox icon.
 * The row's background alternates with index parity. Tapping the row calls onClick, and tapping
 * the checkbox calls onCheckChanged. The checked state is not kept here: the caller passes checkOn
 * and must change it inside onCheckChanged for the icon to switch.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.transfer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evvavik.bbt_evvavik.R

@Composable
fun TransferItem(
    index: Int,
    painter: Painter,
    painterContentDescription: String,
    title: String,
    value: String,
    checkOn: Boolean,
    checkBoxDescription: String,
    onCheckChanged: () -> Unit,
    onClick: () -> Unit
) {
    // Alternate row background colours
    val colorBase = if (index % 2 == 0) Color(216, 237, 219, 255) else Color.White
    // Index 0 or 2 gives the green tint, and index 1 gives white. A negative odd index gives white
    // too, since -1 % 2 is -1. Clickable comes after background, so the whole tinted area takes
    // taps.
    val backgroundStyle = Modifier
        .fillMaxWidth()
        .background(color = colorBase, shape = RectangleShape)
        .clickable { onClick() }

    Row(
        modifier = backgroundStyle,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
        // The square aspect ratio makes this image as tall as its weighted width, and that sets
        // the row height. The texts are then centred within that height, even though the row
        // aligns to the top.
        Image(
            painter = painter,
            modifier = Modifier
                .padding(0.dp)
                .weight(0.2f)
                .aspectRatio(1f),
            contentDescription = painterContentDescription,
        )
        Text(
            title,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(0.4f),
            fontSize = 24.sp
        )
        Text(
            value,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(0.2f),
            fontSize = 24.sp,
            textAlign = TextAlign.Right
        )
        // This unit text has no weight, so it is measured at its natural width first. The rest of
        // the width is shared by weights 0.2/0.4/0.2/0.1, so the image gets 0.2/0.9 of it.
        Text(
            "\u00b0C",
            modifier = Modifier
                .align(Alignment.CenterVertically),
            fontSize = 24.sp
        )

        // The button has its own click handler, so a tap here goes to onCheckChanged rather than
        // to the row's onClick.
        IconButton(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(0.1f),
            onClick = { onCheckChanged() }
        ) {
            // The drawable is picked from checkOn at each recomposition and drawn square at 70% of
            // the button width.
            Image(
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .aspectRatio(1f),
                painter = painterResource(id = if (checkOn) R.drawable.checkbox_on else R.drawable.checkbox_off),
                contentDescription = checkBoxDescription
            )
        }
    }
}

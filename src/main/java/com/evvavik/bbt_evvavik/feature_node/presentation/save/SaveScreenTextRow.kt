/*
 * Draws one tappable row with a square icon, then a title and its value, all centred vertically; a
 * tap anywhere on the row calls onClick.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.save

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SaveScreenTextRow(title: String, painter: Painter, contentDescription:String, value: String, onClick: () -> Unit){
    // Top is only the default here, since each child overrides it with CenterVertically.
    Row(modifier = Modifier
        .fillMaxWidth()
        .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
        // The width is 20% of the width the row offers, so a 400dp row gives an 80dp square icon
        // with a 10dp inset on every side.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .fillMaxWidth(0.2f)
                .aspectRatio(1f)
                .padding(10.dp)
        )
        Row(modifier = Modifier.align(Alignment.CenterVertically),horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // The inner Row is measured after the icon and gets the leftover width, so 320dp
            // leaves a 96dp title column and values line up across rows of equal width.
            Text(text = title, modifier = Modifier
                .align(Alignment.CenterVertically)
                .fillMaxWidth(0.3f), fontSize = 24.sp)
            Text(text = value, modifier = Modifier.align(Alignment.CenterVertically), fontSize = 24.sp)
        }
    }
}

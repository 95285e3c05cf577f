/*
 * Draws one full-width row with an icon, a title and a tappable checkbox image that shows value,
 * and passes taps straight to onSet so the caller holds the checked state.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.save

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evvavik.bbt_evvavik.R

/**
 * Nothing here flips the box on click: the image changes only when the caller recomposes this row
 * with a different value.
 */
@Composable
fun SaveScreenCheckRow(
    title: String,
    painter: Painter,
    contentDescription: String,
    value: Boolean,
    onSet : () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        // fillMaxWidth(0.2f) takes a fifth of the row and aspectRatio(1f) makes that square, so a
        // 400dp row gives an 80dp icon box with 10dp padding inside.
        Image(
            painter = painter,
            contentDescription = contentDescription ,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .fillMaxWidth(0.2f)
                .aspectRatio(1f)
                .padding(10.dp)
        )
        Row(
            modifier = Modifier
                .align(Alignment.CenterVertically),
        ) {
            // The 0.3f fraction applies to the width left for the inner Row after the icon, so in
            // the 400dp example it is 0.3 of 320dp, or 96dp.
            Text(
                text = title,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .fillMaxWidth(0.3f),
                fontSize = 24.sp
            )
            IconButton(
                onClick = onSet,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
            ) {

                // The drawable is chosen again from value on every recomposition.
                val painterCheckBox = if(value){
                    painterResource(id = R.drawable.checkbox_on)
                }else{
                    painterResource(id = R.drawable.checkbox_off)
                }
                // Both states use the same content description, so it does not say whether the box
                // is on or off.
                Image(
                    painter = painterCheckBox,
                    contentDescription = stringResource(id = R.string.button_check_box),
                    modifier = Modifier
                        .size(40.dp)
                )
            }
        }
    }

}

/*
 * Shows a modal message dialog stacked as three bordered bands: a grey header with an info icon, a
 * white body with the given text, and a grey footer with one confirm button. Closing has a single
 * path: the platform dismiss gestures (back press or tapping outside) and the button both call
 * onDismissRequest. The dialog stays visible for as long as the caller keeps composing it, so the
 * caller must hide it when that callback fires.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Done
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.DialogButton

/**
 * onDismissRequest defaults to an empty lambda. If a caller passes no handler, neither the button
 * nor a dismiss gesture closes the dialog.
 */
@Composable
fun InformationDialog(
    onDismissRequest:()->Unit ={},
    text: String
) {
    Dialog(onDismissRequest = onDismissRequest) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .background(Color.LightGray)
                    .fillMaxWidth()
                    .border(BorderStroke(1.dp, Color.DarkGray))
            ) {
                // fillMaxWidth(0.2f) followed by aspectRatio(1f) makes the icon a square whose
                // side is one fifth of the header width. The padding comes after the sizing, so it
                // shrinks the drawn image inside that square instead of enlarging the box.
                Image(
                    painter = painterResource(id = R.drawable.btn_info2), contentDescription = "Info",
                    modifier = Modifier
                        .fillMaxWidth(0.2f)
                        .aspectRatio(1f)
                        .align(alignment = Alignment.CenterStart)
                        .padding(start = 20.dp, top = 10.dp, bottom = 10.dp)
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .border(BorderStroke(1.dp, Color.DarkGray))
            ) {
                // The text is centred horizontally in the body column, with 50.dp of padding on
                // every side.
                Text(
                    text = text, modifier = Modifier
                        .padding(50.dp)
                        .align(Alignment.CenterHorizontally),
                    style = MaterialTheme.typography.h4
                )
            }
            Box(
                modifier = Modifier
                    .background(Color.LightGray)
                    .fillMaxWidth()
                    .border(BorderStroke(1.dp, Color.DarkGray))
            ) {
                // The button takes 40% of the footer width and is centred in it.
                DialogButton(
                    modifier = Modifier
                        .fillMaxWidth(0.4f)
                        .align(alignment = Alignment.Center),
                    onClick = onDismissRequest,
                    imageVector = Icons.Rounded.Done,
                    contentDescription = "Done"
                )
            }
        }
    }
}

/*
 * Shows a modal error dialog: a grey header with a warning icon, a white area with the given
 * message in large type, and a grey footer with a single button. The back gesture, a tap outside
 * the dialog and the footer button all call the same onDismissRequest. The dialog keeps no shown
 * or hidden state of its own, so the caller must stop composing it inside that callback.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting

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
 * onDismissRequest defaults to a no-op, so a caller that keeps the default gets a dialog that no
 * action can close.
 */
@Composable
fun ErrorDialog(onDismissRequest: () -> Unit = {}, text: String) {
    Dialog(
        onDismissRequest = { onDismissRequest() }
    ) {
        // Stacks the three areas top to bottom, each filling the width the dialog window allows
        // and drawing its own 1 dp dark border.
        Column(
            modifier = Modifier.fillMaxWidth(1f)
        ) {
            /* Top area */
            Box(
                modifier = Modifier
                    .background(Color.LightGray)
                    .fillMaxWidth()
                    .border(1.dp, Color.DarkGray)
            ) {
                // The width fraction, then the 1:1 aspect ratio, make a square one fifth of the
                // header's width. The padding is applied after that size, so the icon is drawn
                // inset within the square rather than enlarging it.
                Image(
                    painter = painterResource(R.drawable.warning),
                    contentDescription = "Done",
                    modifier = Modifier
                        .fillMaxWidth(0.2f)
                        .aspectRatio(1f)
                        .align(Alignment.CenterStart)
                        .padding(start = 20.dp, top = 10.dp, bottom = 10.dp),
                )
            }

            /* Message area */
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .border(1.dp, Color.DarkGray)
            ) {
                // The 50 dp padding applies on every side, so short messages still get a tall
                // message area.
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(50.dp)
                        .align(alignment = Alignment.CenterHorizontally),
                    style = MaterialTheme.typography.h4,
                )
            }

            /* Bottom area */
            Box(
                modifier = Modifier
                    .background(Color.LightGray)
                    .fillMaxWidth()
                    .border(1.dp, Color.DarkGray)
            ) {
                // The button takes 40% of the footer width, centred, and only forwards to
                // onDismissRequest.
                DialogButton(
                    modifier = Modifier.fillMaxWidth(0.4f)
                        .align(Alignment.Center),
                    onClick = { onDismissRequest() },
                    imageVector = Icons.Rounded.Done,
                    contentDescription = "Done",
                )
            }
        }
    }
}

/*
 * Shows a leave button that asks for confirmation before ending the app process. LeaveButton keeps
 * a remembered flag: the BackButton click sets it, which puts ExitDialog into the composition, and
 * the dialog's dismiss callback clears it again. ExitDialog stacks an exit image over a strip of
 * two DialogButtons. The confirm button dismisses and then calls System.exit(0); the close button
 * only dismisses.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.window.Dialog
import com.evvavik.bbt_evvavik.R

@Composable
fun LeaveButton(modifier: Modifier) {
    // Kept across recompositions by remember; false means no dialog is on screen.
    var dialogShowing by remember{
        mutableStateOf(false)
    }
    BackButton(modifier = modifier, onClick = {dialogShowing = true})
    // The dialog is composed only while the flag is true, so resetting it in the callback removes
    // the dialog.
    if(dialogShowing) {
        ExitDialog {
            dialogShowing = false
        }
    }
}

@Composable
private fun ExitDialog(
    onDismissRequest: () -> Unit, // onDismiss ：點到Dialog的其他地方時要做什麼
){
    // Compose calls onDismissRequest on a touch outside the dialog or a back press, which clears
    // the flag.
    Dialog(
        onDismissRequest = onDismissRequest, //onClickOutside
    ) {
        // Full width with height derived from width, for example 390dp wide gives 390 / 1.3 =
        // 300dp tall.
        Column(modifier =
            Modifier
                .fillMaxWidth(1f)
                .aspectRatio(1.3f)
        ){
            // Weights 7 and 3 split the column height, so a 300dp dialog gets a 210dp image area
            // and a 90dp button strip.
            Box(modifier = Modifier
                .background(Color.White)
                .weight(7f)
                .border(BorderStroke(1.dp, Color.DarkGray))
            ){
                Image(
                    painter = painterResource(id = R.drawable.exit),
                    contentDescription = stringResource(R.string.exit),
                    modifier = Modifier
                        .align(alignment = Alignment.Center)
                        .fillMaxSize()
                )
            }
            Box(modifier = Modifier
                .background(Color.LightGray)
                .fillMaxWidth()
                .weight(3f)
                .border(BorderStroke(1.dp, Color.DarkGray))
            ){
                Row(
                    Modifier.align(alignment = Alignment.Center),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Dismisses first, then System.exit(0) ends the process with status 0.
                    DialogButton(modifier = Modifier.weight(0.4f), onClick = {
                        onDismissRequest()
                        System.exit(0)
                    }, imageVector = Icons.Rounded.Done, contentDescription = "Done")
                    // Only closes the dialog; the app keeps running.
                    DialogButton(modifier = Modifier.weight(0.4f),
                        onClick = onDismissRequest, imageVector = Icons.Rounded.Close, contentDescription = "Close")
                }
            }
        }
    }
}

/**
 * Wraps a white Button showing the icon in a padded Card with a gray border and 4dp elevation;
 * contentDescription is the text given to accessibility services.
 */
@Composable
fun DialogButton(modifier: Modifier, onClick: () -> Unit, imageVector: ImageVector, contentDescription: String){
    Card(
        modifier = modifier
            .padding(8.dp)
            .border(BorderStroke(1.dp, Color.Gray)), elevation = 4.dp){
        Button(onClick = onClick, modifier =modifier, colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.White)
        ){
            Icon(imageVector = imageVector, contentDescription = contentDescription)
        }
    }
}

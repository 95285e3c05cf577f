/*
 * Shows the user names held in MainScreenViewModel's state as a list, and lets the user rename one
 * entry or mark one as selected. UserScreenContentArea renders each name through UserItem. Tapping
 * a row stores its index and name in remembered state and opens EditDialog. When Done is pressed
 * there, the edited text comes back, the list is copied with that one entry replaced and the copy
 * is sent as a SetUserNames event. The check icon on each row instead sends SetUserIndex, and the
 * row whose index equals the state's userId shows the checked drawable.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.user

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.presentation.main.MainScreenViewModel
import com.evvavik.bbt_evvavik.feature_node.presentation.main.MeasurementsEvent
import com.evvavik.bbt_evvavik.feature_node.presentation.widgets.AutoFixWidthText

/**
 * Hosts the list and the rename dialog, which share the three remembered values below. Renaming
 * only happens through the model event, so the list redraws once the model publishes the new
 * names.
 */
@Composable
fun UserScreenContentArea(
    model: MainScreenViewModel = hiltViewModel(),
    modifier: Modifier = Modifier
) {
    // While true, EditDialog is part of the composition. Setting it false removes the dialog and
    // its remembered text.
    val showDialog = remember {
        mutableStateOf(false)
    }
    // Position of the name being edited. It is read again when the dialog finishes, so it must
    // still index the same entry then.
    val editIndex = remember {
        mutableStateOf(0)
    }
    // Starting text for the dialog, copied from the tapped row.
    val editText = remember {
        mutableStateOf("")
    }
    // Sets the index and text before the dialog can read them, because all three writes happen in
    // the same click, before the next recomposition.
    val onClick = { index: Int, item: String ->
        showDialog.value = true
        editIndex.value = index
        editText.value = item
    }

    LazyColumn(modifier = modifier.fillMaxWidth()) {
        // Reads state.value, so the list recomposes whenever the model replaces its state object.
        itemsIndexed(model.state.value.usersName) { index, item ->
            UserItem(model, index, item, onClick = { onClick(index, item) })
        }
    }

    if(showDialog.value) {
        // The dialog is rebuilt on every opening, so its field starts from editText each time.
        // onFinished changes a mutable copy rather than the model's list. If the list has shrunk
        // so that editIndex is out of range, set throws IndexOutOfBoundsException.
        EditDialog(
            onDismissRequest = { showDialog.value = false  },
            onFinished = {
                val editedList = model.state.value.usersName.toMutableList()
                editedList[editIndex.value] = it
                model.onEvent(MeasurementsEvent.SetUserNames(editedList))
            },
            text = editText.value
        )
    }
}

@Composable
private fun EditDialog(
    onDismissRequest : ()->Unit ,
    onFinished : (String)->Unit,
    text : String,
) {
    // remember has no key, so the text parameter is read only once for each opening. Later edits
    // live in this object, and any change to the parameter while the dialog is open is ignored.
    val titleState = remember {
        mutableStateOf(
            TransparentHintTextFieldObject(
                text = text,
                hint = "Name",
                isHintVisible = true
            )
        )
    }

    // Dismissing by the back button or by tapping outside only closes the dialog, so typed text is
    // dropped.
    Dialog(onDismissRequest = {
        onDismissRequest.invoke()
    }) {
        // aspectRatio(2f) makes the height half the width. Each of the three boxes has weight 1f,
        // so each takes a third. For example, a 300 dp wide dialog is 150 dp tall, with 50 dp per
        // band.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .aspectRatio(2f)
        ) {
            Box(
                modifier = Modifier
                    .background(Color.LightGray)
                    .weight(1f)
                    .fillMaxWidth()
                    .border(BorderStroke(1.dp, Color.DarkGray))
            ) {
                Image(painter = painterResource(id = R.drawable.ic_user), contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 16.dp, top = 8.dp))
            }

            Box(
                modifier = Modifier
                    .background(Color.White)
                    .weight(1f)
                    .border(BorderStroke(1.dp, Color.DarkGray))
            ) {
                // The hint hides while the field has focus and stays hidden if text remains. For
                // example, leaving focus with a blank field shows the hint again, but leaving with
                // "Ann" keeps it hidden.
                TransparentHintTextField(
                    text = titleState.value.text,
                    hint = titleState.value.hint,
                    isHintVisible = titleState.value.isHintVisible,
                    onValueChange = {
                        titleState.value = titleState.value.copy(
                            text = it
                        )
                    },
                    textStyle = MaterialTheme.typography.body1,
                    onFocusChange = {
                        titleState.value = titleState.value.copy(
                            isHintVisible = !it.isFocused && titleState.value.text.isBlank()
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterStart)
                        .padding(start = 8.dp, top = 16.dp, end = 8.dp)
                        .background(Color.White),
                )
            }

            Box(
                modifier = Modifier
                    .background(Color.LightGray)
                    .fillMaxWidth()
                    .weight(1f)
                    .border(BorderStroke(1.dp, Color.DarkGray))
            ) {

                Row(
                    modifier = Modifier
                        .align(Alignment.Center)
                ) {
                    // Reads titleState at click time. Closing first and then reporting still
                    // passes the typed text, because titleState is not cleared until the next
                    // recomposition drops the dialog.
                    DialogButton(
                        modifier = Modifier
                            .weight(0.4f),
                        onClick = {
                            onDismissRequest.invoke()
                            onFinished.invoke(titleState.value.text)
                        },
                        imageVector = Icons.Rounded.Done,
                        contentDescription = "Done"
                    )

                    // Closes the dialog without calling onFinished, so the model's names stay
                    // unchanged.
                    DialogButton(
                        modifier = Modifier
                            .weight(0.4f),
                        onClick = {
                            onDismissRequest.invoke()
                        },
                        imageVector = Icons.Rounded.Close,
                        contentDescription = "Close"
                    )
                }
            }
        }
    }

}

/**
 * Draws an icon filling a white button, framed by a padded, bordered and raised card. The caller's
 * modifier, which here carries the Row weight, is applied both to the Card and to the inner
 * Button.
 */
@Composable
fun DialogButton(
    modifier: Modifier,
    onClick: () -> Unit,
    imageVector: ImageVector,
    contentDescription: String
) {

    Card(
        modifier = modifier
            .padding(8.dp)
            .border(BorderStroke(1.dp, Color.Gray)),
        elevation = 4.dp
    ) {

        // Overrides only the background. Other button colours keep the Material defaults.
        val buttonColors = ButtonDefaults.buttonColors(backgroundColor = Color.White)
        Button(
            modifier = modifier,
            onClick = { onClick() },
            colors = buttonColors,
            content = {
                Image(
                    imageVector = imageVector,
                    contentDescription = contentDescription,
                    modifier = Modifier.fillMaxSize()
                )
            }
        )
    }
}
/**
 * Draws one list row: icon, 1-based number, name, and at the right edge a selection checkbox that
 * talks to the model directly.
 */
@Composable
internal fun UserItem(model : MainScreenViewModel, index : Int, item: String, onClick :() -> Unit){
    // Even indices get the tinted background and odd ones white, so index 0 is tinted, 1 white and
    // 2 tinted. clickable comes after padding, so the tap area lies inside the 8 dp inset.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(if (index % 2 == 0) Color(216,237,219, 255) else Color.White)
            .padding(8.dp).clickable {
                onClick()
            }
    ){
        // Takes 90% of the row, leaving the last 10% for the checkbox aligned at the end.
        Row(
            modifier = Modifier
                .fillMaxSize(0.9f)
                .align(Alignment.CenterStart)
        ){
            //IMAGE
            Image(painter = painterResource(id = R.drawable.ic_user), contentDescription = "",
                modifier = Modifier
                    .padding(8.dp)
                    .align(Alignment.CenterVertically))
            //NUMBER
            Text(
                text = "${index+1}.",
                modifier = Modifier.align(Alignment.CenterVertically),
                fontSize = 26.sp,
                style = MaterialTheme.typography.h5
            )
            //SPACER
            Spacer(modifier = Modifier.width(8.dp))
            //NAME
            AutoFixWidthText(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                text = item,
                textStyle = MaterialTheme.typography.h5,
            )
        }
        // The checked drawable appears only where the index equals state.userId, so at most one
        // row looks selected. Tapping it sends SetUserIndex and does not open the rename dialog.
        IconButton(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .fillMaxSize(0.1f),
            onClick = {
                model.onEvent(MeasurementsEvent.SetUserIndex(index))
            } ,
            content = {
                Image(painter = painterResource(id = if(index == model.state.value.userId)R.drawable.checkbox_on else R.drawable.checkbox_off), contentDescription = "",
                    modifier = Modifier
                        .aspectRatio(1f))
            }
        )
    }
}

/*
 * Draws one selectable entry of a language list, with the name on the left and a checkbox button
 * on the right. Tapping the button sends this row's index to the view model, and the box shows as
 * checked only while the model's state holds that same index.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting

import androidx.compose.foundation.Image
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evvavik.bbt_evvavik.R

/**
 * The model parameter has a default but comes first, so callers pass name and index by name.
 */
@Composable
fun ChinaDownloadLanguageScreenItem(
    model: ChinaLanguageDownloadScreenViewModel = hiltViewModel(),
    name: String,
    index: Int
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp,vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        // Weights 0.7 and 0.1 split the row's free width 7 to 1, so the text gets 87.5% of it.
        Text(
            text = name,
            modifier = Modifier
                .weight(weight = 0.7f)
                .padding(8.dp)
                .align(Alignment.CenterVertically),
            fontSize = 26.sp
        )

        // The click only sends the event, and the box's look changes only through the state the
        // model updates.
        IconButton(
            onClick = {
                model.onEvent(ChinaDownloadLanguageScreenEvent.CheckIndex(index))
            },
            modifier = Modifier
                .weight(weight = 0.1f)
                .align(Alignment.CenterVertically)
        ) {
            // With checkIndex 2, only the row whose index is 2 draws checkbox_on.
            Image(
                modifier = Modifier.aspectRatio(1f),
                painter = if(model.state.value.checkIndex == index)
                    painterResource(id = R.drawable.checkbox_on)
                else
                    painterResource(id = R.drawable.checkbox_off),
                contentDescription = ""
            )
        }
    }
}

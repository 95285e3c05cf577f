/*
 * Draws a full-width light gray header strip. On the left are a thermometer label and an icon
 * chosen from the given MeasurementPart. On the right are a select-all checkbox and a date label.
 * The checkbox reads and writes the caller's list of MutableState flags in place, then hands that
 * same list to onCheckChanged, so the caller and this header share one set of check states.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.delete

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.ListBooleanCheck

@Composable
fun DeleteTitle(
    part: MeasurementPart,
    checkList: List<MutableState<Boolean>>,
    onCheckChanged: (List<MutableState<Boolean>>) -> Unit,
) {
    val typeIcon: Painter
    val typeDescription: String
    // Pacifier and Basal get their own icon and description, and any other part falls back to the
    // pacifier icon and text.
    when (part)  {
        MeasurementPart.Pacifier -> {
            typeIcon = painterResource(R.drawable.view_list_oral_1)
            typeDescription = stringResource(R.string.button_pacifier)
        }
        MeasurementPart.Basal -> {
            typeIcon = painterResource(R.drawable.view_list_kd235)
            typeDescription = stringResource(R.string.button_kd235)
        }

        else -> {
            typeIcon = painterResource(R.drawable.view_list_oral_1)
            typeDescription = stringResource(R.string.button_pacifier)
        }
    }

    val titleTextColor = Color(0xFF692F00)
    Box(
        modifier = Modifier
            .fillMaxWidth(fraction = 1.0f)
            .background(color = Color.LightGray),
        contentAlignment = Alignment.TopStart
    ) {
        // The padding works out to 16dp at the start and 8dp above and below. Because the Row is
        // aligned CenterStart inside the Box, the label and icon sit at the left edge while the
        // Box's other children overlay the right side.
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 8.dp * 2, top = 8.dp, end = 0.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.thermometer),
                color = titleTextColor,
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .align(Alignment.CenterVertically),
            )
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                painter = typeIcon,
                contentDescription = typeDescription,
                modifier = Modifier.size(40.dp)
            )
        }


        // The Box stacks this button over the same strip. CenterEnd alignment with a 100dp end
        // padding places it left of the date label, which sits only 16dp from the edge, so the two
        // don't overlap unless the date text grows wide.
        IconButton(
            onClick = {
                // Select-all toggle: clear every box if all are checked, otherwise check them all
                if (ListBooleanCheck.allBooleanTrue(checkList)) {
                    for (check in checkList) {
                        check.value = false
                    }
                } else {
                    // For example, with flags [true, false, true] the list isn't all true, so
                    // every entry becomes true. A second click finds them all true and clears all
                    // three.
                    for (check in checkList) {
                        check.value = true
                    }
                }

                onCheckChanged(checkList)
            },
            modifier = Modifier
                .padding(end = 100.dp)
                .size(40.dp)
                .align(Alignment.CenterEnd)
        ) {
            // This uses the same allBooleanTrue test as the click handler, so the checked image
            // means the next click will clear every box and the unchecked image means it will
            // check them all.
            Image(
                painter = if (ListBooleanCheck.allBooleanTrue(checkList)) {
                    painterResource(R.drawable.checkbox_on)
                } else {
                    painterResource(R.drawable.checkbox_off)
                },
                contentDescription = stringResource(R.string.button_check_box),
                modifier = Modifier.fillMaxSize()
            )
        }

        // The date label shares the same 20sp size and title color as the left label, so both ends
        // of the header read as column titles.
        Text(
            text = stringResource(R.string.date),
            color = titleTextColor,
            fontSize = 20.sp,
            modifier = Modifier
                .padding(end = 8.dp * 2)
                .align(Alignment.CenterEnd)
        )
    }
}

/*
 * Draws one record's summary in a full-width box: the time text sits at the top-left, and a row
 * along the bottom-left holds a display-only icon chosen by the measurement part plus two tappable
 * icons. Each tappable icon shows a filled or empty image depending on the menses or sex flag. The
 * composable keeps no state of its own. Taps only invoke the caller's callbacks, so an icon
 * changes only when the caller recomposes it with a new flag value.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.record.basal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart

@Composable
fun BasalRecordInformationArea(
    modifier: Modifier,
    timeString: String,
    part: MeasurementPart,
    menses: Boolean,
    sex: Boolean,
    onClickMenses: () -> Unit,
    onClickSex: () -> Unit
) {
    // The painter is re-picked from the flag on every recomposition: the filled drawable when
    // true, the empty one when false.
    val mensesIcon =
        if (menses)
            painterResource(id = R.drawable.view_list_blood)
        else
            painterResource(id = R.drawable.view_list_blood_empty)
    val sexIcon =
        if (sex)
            painterResource(id = R.drawable.view_list_heart)
        else
            painterResource(id = R.drawable.view_list_heart_empty)

    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = timeString,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(8.dp)
        )
        Row(
            modifier = Modifier.align(Alignment.BottomStart)
        ) {
            // Basal and Pacifier each get their own drawable, and every other MeasurementPart
            // value falls back to view_liquid.
            val partIcon = when (part) {
                MeasurementPart.Basal -> painterResource(id = R.drawable.view_list_kd235)
                MeasurementPart.Pacifier -> painterResource(id = R.drawable.view_list_oral_1)
                else -> painterResource(id = R.drawable.view_liquid)
            }
            // This is a plain Image rather than a button, so the part icon cannot be tapped.
            Image(
                painter = partIcon,
                contentDescription = stringResource(id = R.string.button_part),
                modifier = Modifier
                    .padding(8.dp)
                    .size(40.dp)
            )
            // Padding is applied before size, so each 40dp icon takes 8 + 40 + 8 = 56dp of the
            // row's width.
            IconButton(
                onClick = onClickMenses,
                modifier = Modifier
                    .padding(8.dp)
                    .size(40.dp)
            ) {
                Image(
                    painter = mensesIcon,
                    contentDescription = stringResource(id = R.string.button_part),
                    modifier = Modifier.fillMaxSize()
                )
            }
            // The click only invokes onClickSex; sexIcon changes once the caller passes a
            // different sex value.
            IconButton(
                onClick = onClickSex,
                modifier = Modifier
                    .padding(8.dp)
                    .size(40.dp)
            ) {
                Image(
                    painter = sexIcon,
                    contentDescription = stringResource(id = R.string.button_part),
                    modifier = Modifier.fillMaxSize()
                )
            }

        }
    }
}

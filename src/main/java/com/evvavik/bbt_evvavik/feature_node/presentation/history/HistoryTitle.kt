/*
 * Draws a full-width light-gray header for a measurement history list. On the left it shows a
 * thermometer label followed by an icon for the given measurement part, and on the right a date
 * label. The part chooses both the icon and its content description; any part other than Pacifier
 * or Basal falls back to the Pacifier icon and text.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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

@Composable
fun HistoryTitle(part: MeasurementPart) {
    // Square size for the part icon; as a local val it is rebuilt on every recomposition.
    val ICON_SIZE = 40.dp
    val partIcon: Painter = when (part) {
        MeasurementPart.Pacifier -> painterResource(R.drawable.view_list_oral_1)
        MeasurementPart.Basal -> painterResource(R.drawable.view_list_kd235)
        else ->  painterResource(R.drawable.view_list_oral_1)
    }
    // Kept in step with the icon mapping above, so the description always matches the picture
    // shown.
    val partDescription =  when (part) {
        MeasurementPart.Pacifier -> stringResource(R.string.button_pacifier)
        MeasurementPart.Basal -> stringResource(R.string.button_kd235)
        else ->  stringResource(R.string.button_pacifier)
    }
    // Fully opaque colour shared by both labels so they look alike.
    val textColor = Color(105, 47, 0, 255)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.LightGray)
    ) {
        // The row and the date text are both children of the Box, so each is placed only by its
        // own alignment, at the start or the end.
        Row(modifier = Modifier
            .align(Alignment.CenterStart)
            .padding(start = 16.dp, top = 8.dp, bottom = 8.dp)) {
            Text(
                text = stringResource(R.string.thermometer),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = textColor,
                fontSize = 20.sp, textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                painter = partIcon,
                contentDescription = partDescription,
                modifier = Modifier
                    .size(ICON_SIZE)
            )
        }
        // The 16 dp end padding mirrors the row's 16 dp start padding.
        Text(
            text =stringResource(R.string.date),
            modifier = Modifier
                .padding(end = 16.dp)
                .align(Alignment.CenterEnd),
            color = textColor,
            fontSize = 20.sp
        )
    }
}

/*
 * Draws a full-width box with the time text pinned to the top-left corner and a 40 dp icon at the
 * bottom-left, with the icon chosen by measurement part.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.record

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
fun InformationArea(
    modifier: Modifier,
    timeString: String,
    part: MeasurementPart
) {
    // The caller's modifier is extended with fillMaxWidth, not replaced, so any height it sets
    // decides how far apart the two children sit.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = timeString,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(8.dp)
        )

        // The content description comes from one fixed string resource, so it stays the same
        // whichever icon is shown.
        Image(
            painter = painterResource(
                id = when (part) {
                    // Only Pacifier gets the oral icon; every other part value falls through to
                    // the liquid drawable.
                    MeasurementPart.Pacifier ->
                        R.drawable.view_list_oral_1
                    else ->
                        R.drawable.view_liquid
                }
            ),
            contentDescription = stringResource(id = R.string.button_part),
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(8.dp)
                .size(40.dp)
        )
    }
}

/*
 * Lays out a measurement result as a full-size row. HgArea sits at the left and receives the
 * temperature and range. A column to its right stacks TemperatureArea over InformationArea, which
 * share the same temperature, part and time string.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.result

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.record.InformationArea

@Composable
fun ResultArea(
    modifier: Modifier,
    temperature:Float,
    part:MeasurementPart,
    timeString: String,
    range: Iterable<Int>
) {

    Row(
        modifier
            .fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        HgArea(
            temperature = temperature,
            range = range
        )
        Column {
            // Weights 3 and 1 split the column's height, so 400 dp gives TemperatureArea 300 dp
            // and InformationArea 100 dp.
            TemperatureArea(Modifier.weight(3f),
                temperature,
                part
            )
            InformationArea(
                Modifier.weight(1f),
                timeString,
                part = part,
                )
        }
    }

}

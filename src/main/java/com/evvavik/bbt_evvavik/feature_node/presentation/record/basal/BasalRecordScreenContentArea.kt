/*
 * Lays out the basal temperature record screen body: a row with the HgArea gauge on the left and a
 * column on the right stacking the temperature readout above the record details. The composable
 * holds no state; it passes the values and click callbacks it receives straight through to the
 * child areas.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.record.basal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.result.HgArea
import com.evvavik.bbt_evvavik.feature_node.presentation.result.TemperatureArea
import com.evvavik.bbt_evvavik.methods.BasalSettings

@Composable
fun BasalRecordScreenContentArea(
    modifier: Modifier,
    temperature: Float,
    part: MeasurementPart,
    timeString: String,
    menses: Boolean,
    sex: Boolean,
    onClickMenses: () -> Unit,
    onClickSex: () -> Unit
) {
    // The caller's modifier applies only to this outer row, which then fills all the space it is
    // given.
    Row(
        modifier = modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The range comes from the shared BasalSettings rather than a parameter.
        HgArea(
            temperature = temperature,
            range = BasalSettings.temperatureRange
        )
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // Weights 3f and 1f split the column's height 3:1, so this area gets three quarters.
            TemperatureArea(
                modifier = Modifier.weight(3f),
                temperature = temperature,
                part = part,
            )

            // Menses and sex changes go back to the caller through these callbacks.
            BasalRecordInformationArea(
                modifier = Modifier.weight(1f),
                timeString = timeString,
                part = part,
                menses = menses,
                sex = sex,
                onClickMenses = onClickMenses,
                onClickSex = onClickSex
            )
        }
    }
}

/*
 * Shows the basal transfer screen's alarm settings as a column with one fever-alarm row. The row's
 * checked state comes from the view model's state, and toggling it sends an event back to the same
 * view model.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.transfer.basal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.presentation.main.MeasurementsEvent
import com.evvavik.bbt_evvavik.feature_node.presentation.transfer.AlarmRange
import com.evvavik.bbt_evvavik.feature_node.presentation.transfer.TemperatureAlarmItem
import com.evvavik.bbt_evvavik.feature_node.presentation.transfer.TransferScreenViewModel

/**
 * The model defaults to the Hilt-provided view model. Because modifier has no default and comes
 * after model, callers usually pass it by name.
 */
@Composable
fun BasalTransferScreenContentArea(
    model: TransferScreenViewModel = hiltViewModel(),
    modifier: Modifier
) {
    // Reads the state once per composition. The toggle handler below captures this value.
    val state = model.state.value

    // Stacks the rows from the top-start corner of the space the caller gives.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The handler ignores the row's new checked value and sends the inverse of the captured
        // flag. For example, basalFeverAlarm true sends SetBasalFeverAlarm(false).
        TemperatureAlarmItem(
            0,
            painter = painterResource(R.drawable.view_list_alarm),
            painterContentDescription = stringResource(R.string.setting_page_fever_alarm_icon),
            title = stringResource(R.string.basal_fever_alarm_title),
            value = AlarmRange.getAlarmTempString(),
            checkOn = state.basalFeverAlarm,
            checkBoxDescription = stringResource(R.string.setting_page_fever_alarm_check_box),
            onCheckChanged = {
                model.onEvent(MeasurementsEvent.SetBasalFeverAlarm(!state.basalFeverAlarm))
            }
        )
    }
}

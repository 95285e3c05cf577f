/*
 * Renders the pacifier transfer screen's settings column, which holds one fever alarm row bound to
 * TransferScreenViewModel state. The row's checked value comes from the model's state, and a
 * toggle sends a SetPacifierFeverAlarm event back to the model, so the row shows what the model
 * holds rather than any local UI state.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.transfer.pacifier

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.presentation.main.MeasurementsEvent
import com.evvavik.bbt_evvavik.feature_node.presentation.transfer.AlarmRange
import com.evvavik.bbt_evvavik.feature_node.presentation.transfer.TemperatureAlarmItem
import com.evvavik.bbt_evvavik.feature_node.presentation.transfer.TransferScreenViewModel

@Composable
fun PacifierTransferScreenContentArea(
    model: TransferScreenViewModel = hiltViewModel(),
    modifier: Modifier
) {
    val state = model.state.value

    Column(
        modifier = modifier,
    ) {

        // The new value is the negation of the state read in this composition, not a value
        // reported by the checkbox, so each tap asks the model to flip the stored flag.
        TemperatureAlarmItem(
            0,
            painter = painterResource(R.drawable.view_list_alarm),
            painterContentDescription = stringResource(R.string.setting_page_fever_alarm_icon),
            title = stringResource(R.string.pacifier_fever_alarm_title),
            value = AlarmRange.getAlarmTempString(),
            checkOn = state.pacifierFeverAlarm,
            checkBoxDescription = stringResource(R.string.setting_page_fever_alarm_check_box),
            onCheckChanged = {
                model.onEvent(MeasurementsEvent.SetPacifierFeverAlarm(!state.pacifierFeverAlarm))
            }
        )
    }
}

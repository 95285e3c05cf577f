/*
 * Renders the liquid transfer screen's alarm settings as a top-aligned column of two temperature
 * alarm rows, one for serving milk and one for making milk. Each row shows its range text from
 * AlarmRange and its checked flag from the view model's current state. Tapping a checkbox sends a
 * Set event with the opposite of that flag through onEvent, so the model holds the flag and the
 * rows only reflect it.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.transfer.liquid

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

@Composable
fun LiquidTransferScreenContentArea(
    model : TransferScreenViewModel = hiltViewModel(),
    modifier: Modifier = Modifier
) {
    // This is read once per composition, and the click lambdas below capture this snapshot, so
    // each toggle inverts the value shown when the row last composed.
    val state = model.state.value
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This row is placed first in the column but is passed index 1, while the make-milk row
        // below it is passed 0.
        TemperatureAlarmItem(
            index = 1,
            painter = painterResource(id = R.drawable.view_list_alarm),
            painterContentDescription = stringResource(R.string.setting_page_serve_milk_alarm_icon),
            title = stringResource(R.string.serve_milk_alarm_title),
            value = AlarmRange.getServeMilkString(),
            checkOn = state.serveMilkAlarm,
            checkBoxDescription = stringResource(R.string.setting_page_serve_milk_alarm_check_box),
            onCheckChanged = {
                model.onEvent(MeasurementsEvent.SetServeMilkAlarm(!state.serveMilkAlarm))
            }
        )
        TemperatureAlarmItem(
            index = 0,
            painter = painterResource(id = R.drawable.view_list_alarm),
            painterContentDescription = stringResource(R.string.setting_page_make_milk_alarm_icon),
            title = stringResource(R.string.making_milk_alarm_title),
            value = AlarmRange.getMakeMilkString(),
            checkOn = state.makeMilkAlarm,
            checkBoxDescription = stringResource(R.string.setting_page_make_milk_alarm_check_box),
            onCheckChanged = {
                model.onEvent(MeasurementsEvent.SetMakeMilkAlarm(!state.makeMilkAlarm))
            }
        )
    }
}

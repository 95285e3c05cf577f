/*
 * Shows the editable fields of a saved measurement: temperature, date and time rows. All three are
 * held in local state that is seeded once from initMeasurement. Each picker callback updates its
 * state, refreshes the displayed text and then calls reportContent, which sends a full Measurement
 * to onContentChanged. The date and time listeners both start from the current timestamp, so
 * changing one keeps the other.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.save.pacifier

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement
import com.evvavik.bbt_evvavik.feature_node.presentation.main.MainScreenViewModel
import com.evvavik.bbt_evvavik.feature_node.presentation.save.SaveScreenTextRow
import com.evvavik.bbt_evvavik.feature_node.presentation.save.SaveTimePicker
import com.evvavik.bbt_evvavik.feature_node.presentation.save.TemperaturePickerDialog
import com.evvavik.bbt_evvavik.methods.PacifierSettings
import com.evvavik.bbt_evvavik.methods.TimeMethods
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Composable
fun PacifierSaveScreenContentArea(
        mainScreenViewModel: MainScreenViewModel = hiltViewModel(),
        modifier: Modifier,
        onContentChanged: (Measurement) -> Unit,
        initMeasurement: Measurement
) {
    val context = LocalContext.current
    val measurementPart = initMeasurement.part

    // remember has no keys, so later changes to initMeasurement are ignored while this composable
    // stays in the composition.
    val nowTimeState = remember { mutableStateOf(initMeasurement.timeStamp) }
    // Locale.ROOT gives a dot as the decimal separator, so the string parses back with toFloat in
    // reportContent and in the dialog; for example, 36.66 becomes "36.7".
    val temperatureStringState =
            remember { mutableStateOf("%.1f".format(Locale.ROOT, initMeasurement.temperature)) }

    // The date and time texts are cached strings and are not derived from nowTimeState on each
    // recomposition, so every listener that changes nowTimeState must also refresh them.
    val dateStringState =
            remember { mutableStateOf(TimeMethods.getDateString(context, nowTimeState.value)) }
    val timeStringState =
            remember {
                mutableStateOf(
                        TimeMethods.getTimeStringWithoutSec(context, nowTimeState.value)
                )
            }


    // While true, the temperature dialog below is shown; it is set by tapping the temperature row
    // and cleared on dismiss.
    val isEdit = remember { mutableStateOf(false) }
    // Rebuilds the whole Measurement from the current state on every edit. The part always comes
    // from initMeasurement.
    val reportContent = {
        onContentChanged(
                Measurement(
                        temperatureStringState.value.toFloat(),
                        measurementPart,
                        nowTimeState.value,
                        mainScreenViewModel.state.value.userId
                )
        )
    }

    // Only the year, month and day are replaced; the hour, minute, seconds and milliseconds carry
    // over from the current timestamp. The month is zero-based, as in both DatePickerDialog and
    // Calendar, so picking March gives 2.
    val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        val calendar = Calendar.getInstance()
        calendar.time = Date(nowTimeState.value)
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = day
        nowTimeState.value = calendar.timeInMillis
        dateStringState.value = TimeMethods.getDateString(context, nowTimeState.value)
        reportContent()
    }
    // Only the hour and minute are replaced; the date, seconds and milliseconds stay as they were.
    // For example, 08:15:42 set to 09:00 gives 09:00:42.
    val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
        val calendar = Calendar.getInstance()
        calendar.time = Date(nowTimeState.value)
        calendar[Calendar.HOUR_OF_DAY] = hourOfDay
        calendar[Calendar.MINUTE] = minute
        nowTimeState.value = calendar.timeInMillis
        timeStringState.value = TimeMethods.getTimeStringWithoutSec(context, nowTimeState.value)
        reportContent()
    }

    Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // The displayed value adds the unit to the stored one-decimal string, for example
        // "36.7°C".
        SaveScreenTextRow(
                title = LocalContext.current.getString(R.string.save_thermometer),
                painter = painterResource(id = R.drawable.view_list_therm),
                contentDescription = stringResource(id = R.string.save_thermometer),
                value = temperatureStringState.value + "°C",
                onClick = { isEdit.value = true },
        )
        SaveScreenTextRow(
                title = LocalContext.current.getString(R.string.save_date),
                painter = painterResource(id = R.drawable.view_list_date),
                contentDescription = stringResource(id = R.string.save_date),
                value = dateStringState.value,
                onClick = { SaveTimePicker.invokeDatePicker(context, dateSetListener, nowTimeState.value) },
        )
        SaveScreenTextRow(
                title = LocalContext.current.getString(R.string.save_time),
                painter = painterResource(id = R.drawable.view_list_clock),
                contentDescription = stringResource(id = R.string.save_time),
                value = timeStringState.value,
                onClick = { SaveTimePicker.invokeTimePicker(context, timeSetListener, nowTimeState.value) },
        )
    }
    // The dialog sits outside the Column and appears only while isEdit is true.
    if (isEdit.value) {
        TemperaturePickerDialog(
                onDismissRequest = { isEdit.value = false },
                onSet = {
                    temperatureStringState.value = "%.1f".format(Locale.ROOT, it)
                    reportContent()
                },
                number = temperatureStringState.value.toFloat(),
                range = PacifierSettings.temperatureRange,
        )
    }
}

/*
 * Compose form that edits one basal temperature record and reports every change as a fresh Basal.
 * State holders keep the timestamp, the temperature, date and time display strings, and two flags.
 * Each edit handler first writes its state and then calls reportContent, which rebuilds the whole
 * record from the current state, the part taken from initBasal and the userId read from the view
 * model. The date and time pickers merge the chosen fields into the existing timestamp through a
 * Calendar. Temperature is edited in a dialog that is shown only while isEdit is true.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.save.basal

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal
import com.evvavik.bbt_evvavik.feature_node.presentation.main.MainScreenViewModel
import com.evvavik.bbt_evvavik.feature_node.presentation.save.SaveScreenCheckRow
import com.evvavik.bbt_evvavik.feature_node.presentation.save.SaveScreenTextRow
import com.evvavik.bbt_evvavik.feature_node.presentation.save.SaveTimePicker
import com.evvavik.bbt_evvavik.feature_node.presentation.save.TemperaturePickerDialog
import com.evvavik.bbt_evvavik.methods.BasalSettings
import com.evvavik.bbt_evvavik.methods.TimeMethods
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Form for one basal record, started from initBasal. Each edit reports a whole new Basal through
 * onContentChanged.
 */
@Composable
fun BasalSaveScreenContentArea(
    model: MainScreenViewModel = hiltViewModel(),
    modifier: Modifier,
    onContentChanged: (Basal) -> Unit,
    initBasal: Basal
) {
    val context = LocalContext.current

    // The part is read once from initBasal and never edited, so every reported record carries it
    // unchanged.
    val part = initBasal.part

    // remember has no key here, so these values are set from initBasal on the first composition
    // only; a later, different initBasal does not reset them.
    var nowTimeState = remember { mutableStateOf(initBasal.timeStamp) }

    // Locale.US keeps a dot as the decimal separator, so the toFloat calls in reportContent and in
    // the dialog can parse the string. For example, 36.6 is stored as "36.60". A comma locale
    // would give "36,60", which toFloat rejects.
    val temperatureStringState = remember { mutableStateOf(String.format(Locale.US, "%.2f", initBasal.temperature)) }
    val dateStringState = remember { mutableStateOf(TimeMethods.getDateString(context, nowTimeState.value)) }
    val timeStringState = remember { mutableStateOf(TimeMethods.getTimeStringWithoutSec(context, nowTimeState.value)) }
    // Both flags start false and change only through the check rows below.
    val menstrualPeriodState = remember { mutableStateOf(false) }
    val sexBehaviorState = remember { mutableStateOf(false) }
    // The temperature row sets this to true to show the dialog, and the dialog's dismiss callback
    // sets it back to false.
    val isEdit = remember { mutableStateOf(false) }

    // Reports the current form content as a new Basal record
    val reportContent = { ->
        onContentChanged(
            Basal(
                temperatureStringState.value.toFloat(),
                part,
                nowTimeState.value,
                model.state.value.userId,
                menstrualPeriodState.value,
                sexBehaviorState.value
            )
        )
    }

    // The current timestamp is loaded into the Calendar first, so only year, month and day are
    // replaced and the hour and minute survive. monthOfYear is zero-based, as Calendar.MONTH
    // expects: choosing the third month arrives as 2.
    val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        val cal = Calendar.getInstance()
        cal.time = Date(nowTimeState.value)
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, monthOfYear)
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // The timestamp is written before the date string is built, so the string shows the new
        // value.
        nowTimeState.value = cal.timeInMillis
        dateStringState.value = TimeMethods.getDateString(context, nowTimeState.value)
        // Called after the state update, because reportContent reads the current state
        // values.
        reportContent()
    }

    // Only the hour and minute are replaced; the date stays, and the seconds and milliseconds from
    // the previous timestamp are kept as they were.
    val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
        val cal = Calendar.getInstance()
        cal.time = Date(nowTimeState.value)
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
        cal.set(Calendar.MINUTE, minute)
        nowTimeState.value = cal.timeInMillis
        timeStringState.value = TimeMethods.getTimeStringWithoutSec(context, nowTimeState.value)
        reportContent()
    }

    Column(
        modifier = modifier
    ) {
        // Tapping this row only opens the dialog; the record is reported from the dialog's onSet.
        SaveScreenTextRow(
            title = LocalContext.current.getString(R.string.save_thermometer),
            painter = painterResource(id = R.drawable.view_list_therm),
            contentDescription = stringResource(id = R.string.save_thermometer),
            value = "${temperatureStringState.value}°C",
            onClick = remember(
                isEdit
            ) {
                { isEdit.value = true }
            }
        )
        // The picker opens at the current timestamp, so it starts on the date already chosen.
        SaveScreenTextRow(
            title = LocalContext.current.getString(R.string.save_date),
            painter = painterResource(id = R.drawable.view_list_date),
            contentDescription = stringResource(id = R.string.save_date),
            value = dateStringState.value,
            onClick = {
                SaveTimePicker.invokeDatePicker(context, dateSetListener, nowTimeState.value)
            }
        )
        SaveScreenTextRow(
            title = LocalContext.current.getString(R.string.save_time),
            painter = painterResource(id = R.drawable.view_list_clock),
            contentDescription = stringResource(id = R.string.save_time),
            value = timeStringState.value,
            onClick = {
                SaveTimePicker.invokeTimePicker(context, timeSetListener, nowTimeState.value)
            }
        )
        // The toggle flips the flag first, so reportContent sees the new value.
        SaveScreenCheckRow(
            title = LocalContext.current.getString(R.string.save_menses),
            painter = painterResource(id = R.drawable.view_list_blood),
            contentDescription = stringResource(id = R.string.save_menses),
            value = menstrualPeriodState.value,
            onSet = remember(
                menstrualPeriodState, reportContent
            ) {
                {
                    menstrualPeriodState.value = !menstrualPeriodState.value
                    reportContent()
                }
            }
        )
        SaveScreenCheckRow(
            title = LocalContext.current.getString(R.string.save_sex),
            painter = painterResource(id = R.drawable.view_list_heart),
            contentDescription = stringResource(id = R.string.save_sex),
            value = sexBehaviorState.value,
            onSet = remember(
                sexBehaviorState, reportContent
            ) {
                {
                    sexBehaviorState.value = !sexBehaviorState.value
                    reportContent()
                }
            }
        )
    }

    // The dialog is part of the composition only while isEdit is true.
    if (isEdit.value) {
        TemperaturePickerDialog(
            onDismissRequest = remember(
                isEdit
            ) {
                { isEdit.value = false }
            },
            onSet = remember(
                temperatureStringState, reportContent
            ) {
                { value: Float ->
                    temperatureStringState.value = String.format(Locale.US, "%.2f", value)
                    // The picked value is formatted back to two decimals before reportContent
                    // parses it again. The dialog is limited to BasalSettings.temperatureRange.
                    reportContent()
                }
            },
            number = temperatureStringState.value.toFloat(),
            range = BasalSettings.temperatureRange,
            decimalAfterPoint = 2
        )
    }
}

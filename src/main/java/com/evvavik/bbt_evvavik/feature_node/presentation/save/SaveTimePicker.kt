/*
 * Opens the platform date and time dialogs, each preset to the timestamp passed in, and the picked
 * values reach the caller only through the listener it supplies.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.save

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import java.util.Calendar
import java.util.Date

object SaveTimePicker {
    fun invokeDatePicker(context: Context,dateSetListener: DatePickerDialog.OnDateSetListener, nowTime:Long){
        val currentDate = Calendar.getInstance()
        currentDate.time = Date(nowTime)
        val minDate = Calendar.getInstance()
        // minDate starts from now minus a fixed offset, and only its year is then moved back five,
        // so the range runs from roughly the same moment five years earlier up to now.
        minDate.time = Date(System.currentTimeMillis() - 5000000)
        val maxDate = Calendar.getInstance()
        maxDate.time = Date(System.currentTimeMillis())
        // Earliest selectable date lies five years before the current year
        minDate.set(Calendar.YEAR, maxDate.get(Calendar.YEAR) - 5)
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the month passes through
        // unchanged.
        val year = currentDate.get(Calendar.YEAR)
        val month = currentDate.get(Calendar.MONTH)
        val day = currentDate.get(Calendar.DAY_OF_MONTH)
        val dialog = DatePickerDialog(context,dateSetListener, year, month, day)
        dialog.datePicker.minDate = minDate.timeInMillis
        dialog.datePicker.maxDate = maxDate.timeInMillis
        dialog.show()
    }
    fun invokeTimePicker(context: Context, timeSetListener: TimePickerDialog.OnTimeSetListener, nowTime:Long){
        val currentTime = Calendar.getInstance()
        currentTime.time = Date(nowTime)
        val hour = currentTime[Calendar.HOUR_OF_DAY]
        val minute = currentTime[Calendar.MINUTE]
        // true selects the 24-hour clock, matching the 0–23 HOUR_OF_DAY value used above.
        val timePicker = TimePickerDialog(context,timeSetListener, hour, minute, true)
        timePicker.show()


    }
}

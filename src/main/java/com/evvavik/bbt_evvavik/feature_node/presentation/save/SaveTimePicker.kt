package com.evvavik.bbt_evvavik.feature_node.presentation.save

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import java.util.Calendar
import java.util.Date

object SaveTimePicker {
    fun invokeDatePicker(context: Context,dateSetListener: DatePickerDialog.OnDateSetListener, nowTime:Long){
        val mcurrentDate = Calendar.getInstance()
        mcurrentDate.time = Date(nowTime)
        val mmincurrentDate = Calendar.getInstance()
        mmincurrentDate.time = Date(System.currentTimeMillis() - 5000000)
        val mmaxcurrentDate = Calendar.getInstance()
        mmaxcurrentDate.time = Date(System.currentTimeMillis())
        // Earliest selectable date lies five years before the current year
        mmincurrentDate.set(Calendar.YEAR, mmaxcurrentDate.get(Calendar.YEAR) - 5)
        // Calendar months start at zero, as DatePickerDialog expects, so no offset is needed.
        val mYear = mcurrentDate.get(Calendar.YEAR)
        val mMonth = mcurrentDate.get(Calendar.MONTH)
        val mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH)
        val dialog = DatePickerDialog(context,dateSetListener, mYear, mMonth, mDay)
        dialog.datePicker.minDate = mmincurrentDate.timeInMillis
        // The max is the moment the dialog opens, so no future date can be picked.
        dialog.datePicker.maxDate = mmaxcurrentDate.timeInMillis
        dialog.show()
    }
    fun invokeTimePicker(context: Context, timeSetListener: TimePickerDialog.OnTimeSetListener, nowTime:Long){
        val mcurrentTime = Calendar.getInstance()
        mcurrentTime.time = Date(nowTime)
        // Hour and minute are read in the device's default time zone. The true below picks a
        // 24-hour clock.
        val hour = mcurrentTime[Calendar.HOUR_OF_DAY]
        val minute = mcurrentTime[Calendar.MINUTE]
        val mTimePicker: TimePickerDialog
        mTimePicker = TimePickerDialog(context,timeSetListener, hour, minute, true)
        mTimePicker.show()


    }
}

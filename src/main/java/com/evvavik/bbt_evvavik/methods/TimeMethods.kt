/*
 * Formats epoch-millisecond timestamps as date or time strings, using the primary locale from the
 * Context's configuration and the device's default time zone. Each call builds a new
 * SimpleDateFormat, so no formatter instance is shared between threads.
 */
package com.evvavik.bbt_evvavik.methods

import android.content.Context
import android.os.Build

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeMethods {
    private fun getLocale(context: Context): Locale {
        // On API 24 and later, the configuration holds a locale list; index 0 is the primary
        // locale.
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            context.resources.configuration.locales[0]
        }else{
            context.resources.configuration.locale
        }
    }

    /**
     * For example, timestamp 0 with a UTC default time zone gives 1970-01-01.
     */
    fun getDateString(context: Context,timeStamp:Long): String{
        val locale = getLocale(context)
        return SimpleDateFormat("yyyy-MM-dd", locale).format(Date(timeStamp))
    }

    fun getDateWithTime(context: Context,timeStamp:Long): String{
        val locale = getLocale(context)
        return SimpleDateFormat("yyyy-MM-dd HH:mm", locale).format(Date(timeStamp))
    }

    /**
     * HH is the 24-hour clock, so a time of 1:05:09 PM prints as 13:05:09.
     */
    fun getTimeString(context: Context,timeStamp:Long): String{
        val locale = getLocale(context)
        return SimpleDateFormat("HH:mm:ss", locale).format(Date(timeStamp))
    }

    fun getTimeStringWithoutSec(context: Context,timeStamp:Long): String{
        val locale = getLocale(context)
        return SimpleDateFormat("HH:mm", locale).format(Date(timeStamp))
    }
}

/*
 * Reads and writes one boolean flag in a private preferences file under the basalAlarmName key;
 * each call reopens the preferences from the Context passed in.
 */
package com.evvavik.bbt_evvavik.feature_node.shared_prefs

import android.content.Context

class SharedPreferenceDao() {
    fun getFeverAlarm(context:Context):Boolean {
        val sharedPref = context.getSharedPreferences(name, Context.MODE_PRIVATE)
        // A key that was never written reads as on.
        val default = true
        return sharedPref.getBoolean(basalAlarmName, default)
    }

    fun setFeverAlarm(context: Context,isOn:Boolean){
        val sharedPref = context.getSharedPreferences(name, Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            putBoolean(basalAlarmName, isOn)
            // apply() writes to disk asynchronously, so this returns before the write finishes.
            apply()
        }
    }
}

private const val name = "Momisuresure"
private const val basalAlarmName = "basal_fever_alarm"

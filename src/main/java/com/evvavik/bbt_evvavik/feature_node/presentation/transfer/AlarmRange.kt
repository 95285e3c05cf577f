/*
 * Holds fixed temperature targets for serving milk, making milk and fever, turns them into
 * bracketed labels, and decides whether a reading should raise a milk or fever alarm. The milk
 * checks use the same inclusive bounds, target minus range to target plus range, that the labels
 * show.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.transfer

object AlarmRange {
    val serveMilkTemp = 37f
    val serveMilkTempRange = 0.3f
    val makeMilkTemp = 70f
    val makeMilkTempRange = 1f
    val alarmTemp = 37.5f

    /**
     * Formats with the default locale, so the decimal separator follows the device; for example,
     * 37f and 0.3f give "(36.7~37.3)".
     */
    fun getRangeString(temperature: Float, range: Float): String {
        val start = "%.1f".format(temperature - range)
        val end = "%.1f".format(temperature + range)
        return "($start~$end)"
    }

    fun getServeMilkString(): String {
        val start = "%.1f".format(serveMilkTemp - serveMilkTempRange)
        val end = "%.1f".format(serveMilkTemp + serveMilkTempRange)
        return "($start~$end)"
    }
    fun getMakeMilkString(): String {
        val start = "%.1f".format(makeMilkTemp - makeMilkTempRange)
        val end = "%.1f".format(makeMilkTemp + makeMilkTempRange)
        return "($start~$end)"
    }
    fun getAlarmTempString(): String = "(" + "%.1f".format(alarmTemp) + "以上)"

    /**
     * Returns true if the reading lies in either enabled band; for example, 70.5 with
     * makeMilkAlarm on is inside 69.0~71.0, while the same reading with that switch off returns
     * false.
     */
    fun getMilkAlarm(temperature: Float, serveMilkAlarm: Boolean, makeMilkAlarm: Boolean): Boolean {
        if (makeMilkAlarm &&
            (makeMilkTemp - makeMilkTempRange <= temperature) &&
            (temperature <= makeMilkTemp + makeMilkTempRange)
            ) return true
        if (serveMilkAlarm &&
            (serveMilkTemp - serveMilkTempRange <= temperature) &&
            (temperature <= serveMilkTemp + serveMilkTempRange)
        ) return true

        return false
    }

    /**
     * Fires at or above 37.5 only when the fever switch is on, so 37.4 never fires.
     */
    fun getFeverAlarm(temperature: Float, feverAlarm: Boolean) =
        (alarmTemp <= temperature) && feverAlarm
}

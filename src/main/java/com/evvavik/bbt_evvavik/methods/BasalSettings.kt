/*
 * Classifies a temperature against fixed bounds: below 32 is Low, 43 or more is High, anything
 * else is Normal.
 */
package com.evvavik.bbt_evvavik.methods

object BasalSettings {

    val lowTemperature = 32f
    val highTemperature = 43f
    /**
     * The Int range 32..43 includes 43, even though 43f classifies as High.
     */
    val temperatureRange = lowTemperature.toInt()..highTemperature.toInt()

    fun getTemperatureHL(temperature: Float):TemperatureHL{
        return if (temperature < lowTemperature) TemperatureHL.Low
               else if (temperature >= highTemperature ) TemperatureHL.High
               else TemperatureHL.Normal
    }
}

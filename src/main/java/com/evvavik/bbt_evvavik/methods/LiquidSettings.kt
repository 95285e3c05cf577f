/*
 * Classifies a temperature: below 0 is Low, 100 or more is High, anything else is Normal.
 */
package com.evvavik.bbt_evvavik.methods

object LiquidSettings {

    val lowTemperature = 0f
    val highTemperature = 100f
    /**
     * The Int range 0..100 includes 100, even though 100f classifies as High.
     */
    val temperatureRange = lowTemperature.toInt()..highTemperature.toInt()

    fun getTemperatureHL(temperature: Float): TemperatureHL {
        return if (temperature < lowTemperature) TemperatureHL.Low
        else if (temperature >= highTemperature) TemperatureHL.High
        else TemperatureHL.Normal
    }
}

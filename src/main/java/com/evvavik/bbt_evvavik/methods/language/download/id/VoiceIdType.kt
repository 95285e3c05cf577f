/*
 * Turns a temperature reading into an ordered list of audio file paths that, played in turn, speak
 * the value aloud. getRes picks a sequence by measurement part. Each sequence builder joins a
 * spoken prefix, the digit clips from numberRes and a unit clip. getRes then puts the same folder
 * in front of every name, and the object keeps no state between calls.
 */
package com.evvavik.bbt_evvavik.methods.language.download.id

import android.content.Context
import android.os.Environment
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.Calculation
import com.evvavik.bbt_evvavik.methods.TemperatureScale
import kotlin.math.roundToInt

object VoiceIdType {
    /**
     * Returns full clip paths in speaking order; parts other than Pacifier, Liquid and Basal yield
     * an empty list.
     */
    fun getRes(
        part: MeasurementPart,
        temperature: Float,
        packageName: String?,
        scale: TemperatureScale,
        isResult: Boolean,
        context: Context
    ): List<String> {
        val arr = ArrayList<String>()
        // The folder is the app's external music files directory followed by packageName, so the
        // clips must sit in that subfolder for the paths to resolve.
        val path = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.path + "/" + packageName + "/"
        return when (part) {
            MeasurementPart.Pacifier -> {
                getPacifierVoiceRes(temperature, scale, isResult)
            }
            MeasurementPart.Liquid -> {
                getLiquidVoiceRes(temperature, scale)
            }
            MeasurementPart.Basal -> {
                getBasalVoiceRes(temperature, scale, isResult)
            }
            else -> {
                return arr
            }
        }.mapIndexed { index, voice ->
            path + voice
        }.toMutableList()
    }

    fun getPacifierVoiceRes(
        temperature: Float,
        scale: TemperatureScale,
        isResult: Boolean
    ): List<String> {
        val arr = ArrayList<String>()
        temperaturePrefixRes(isResult).forEach {
            arr.add(it)
        }
        numberRes(temperature).forEach {
            arr.add(it)
        }
        temperatureSuffixRes(scale).forEach {
            arr.add(it)
        }
        return arr
    }

    fun getLiquidVoiceRes(temperature: Float, scale: TemperatureScale): List<String> {
        val arr = ArrayList<String>()
        numberRes(temperature).forEach {
            arr.add(it)
        }
        temperatureSuffixRes(scale).forEach {
            arr.add(it)
        }
        return arr
    }

    fun getBasalVoiceRes(
        temperature: Float,
        scale: TemperatureScale,
        isResult: Boolean
    ): List<String> {
        val arr = ArrayList<String>()
        temperaturePrefixRes(isResult).forEach {
            arr.add(it)
        }
        // Passing 2 adds a hundredths clip, so Basal readings are spoken to two decimals while
        // Pacifier and Liquid get one.
        numberRes(temperature, 2).forEach {
            arr.add(it)
        }
        temperatureSuffixRes(scale).forEach {
            arr.add(it)
        }
        return arr
    }

    fun temperaturePrefixRes(isResult: Boolean): List<String> {
        val arr = ArrayList<String>()

        if (isResult) {
            arr.add("your_body_temperature_is.mp3")
        } else {
            arr.add("your_body_temperature_was.mp3")
        }
        return arr
    }

    //decimalNumber: 1 mean 10th place, 2 mean 100th place
    fun numberRes(temperature: Float, decimalNumber: Int = 1): List<String> {
        val number = temperature.toInt()
        val arr = ArrayList<String>()

        // Splits the integer part into hundreds, tens and ones; for 36.5 this gives 0, 3 and 6.
        val digit3 = number % 1000 / 100
        val digit2 = number % 100 / 10
        val digit1 = number % 10
        val decimalNumber1 = Calculation.getDecimalNumber1(temperature)
        val scaled = (temperature * 10f)
        // Hundredths digit: the fraction left after truncating temperature*10, times ten and
        // rounded, so 36.57 gives 365.7 − 365 = 0.7 and then 7.
        val decimalNumber2 = (((temperature * 10f) - scaled.toInt()) * 10f).roundToInt()
        // Values below 0 or above 700 produce an empty list, so callers then speak only prefix and
        // suffix.
        if (0.0f <= temperature && temperature <= 700.0f) {
            if (digit3 != 0) {
                arr.add("$digit3" + "00.mp3")
            }
            // 11 to 19 each get one clip (15 plays 015), a round ten plays one clip (30 plays
            // 030), and other values play the ten then the unit (36 plays 030 and 006).
            if (digit2 == 1 && digit1 != 0) {
                arr.add("01$digit1" + ".mp3")
            } else if (digit2 != 0 && digit1 == 0) {
                arr.add("0" + "$digit2" + "0.mp3")
            } else if (digit2 != 0 && digit1 != 0) {
                arr.add("0" + "$digit2" + "0.mp3")
                arr.add("00$digit1" + ".mp3")
            } else if (digit2 == 0 && digit1 != 0) {
                arr.add("00$digit1" + ".mp3")
            }
            if (digit3 == 0 && digit2 == 0 && digit1 == 0) {
                arr.add("000.mp3")
            }
            // An exact 0 stops after 000 with no decimal part; any other value adds point and the
            // tenths clip, whose digit comes from Calculation.getDecimalNumber1.
            if (temperature != 0f) {
                arr.add("point.mp3")
                arr.add("00$decimalNumber1" + ".mp3")
                if (decimalNumber == 2) {
                    arr.add("00$decimalNumber2" + ".mp3")
                }

            }
            return arr
        }
        return emptyList()
    }

    fun temperatureSuffixRes(scale: TemperatureScale): List<String> {
        val arr = ArrayList<String>()

        when (scale) {
            TemperatureScale.C -> {
                arr.add("degree_c.mp3")
            }
            TemperatureScale.F -> {
                arr.add("degree_f.mp3")
            }
        }

        return arr
    }
}

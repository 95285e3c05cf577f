/*
 * Turns a temperature reading into the ordered list of mp3 clip paths that, played in turn, speak
 * it aloud. getRes picks a builder by MeasurementPart. Each builder joins the clips of
 * temperaturePrefixRes, numberRes and temperatureSuffixRes in that order. getRes then prefixes
 * every file name with a folder named by packageName under the app's external Music directory.
 * Liquid readings omit the prefix clip, and only Basal speaks a second decimal.
 */
package com.evvavik.bbt_evvavik.methods.language.download.th

import android.content.Context
import android.os.Environment
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.Calculation
import com.evvavik.bbt_evvavik.methods.TemperatureScale
import kotlin.math.roundToInt

object VoiceThType {

    fun getRes(
        part: MeasurementPart,
        temperature: Float,
        packageName: String?,
        scale: TemperatureScale,
        isResult: Boolean,
        context: Context
    ): List<String> {

        // The trailing slash lets bare clip names be appended directly.
        var resPath = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.path + "/" + packageName + "/"

        // Parts other than these three get an empty list, so nothing is spoken.
        val voiceResList = when (part) {
            MeasurementPart.Pacifier -> getPacifierVoiceRes(temperature, scale, isResult)
            MeasurementPart.Liquid -> getLiquidVoiceRes(temperature, scale)
            MeasurementPart.Basal -> getBasalVoiceRes(temperature, scale, isResult)
            else -> listOf()
        }.toMutableList()

        // Each entry is replaced in place, so the spoken order is kept.
        for ((index, res) in voiceResList.withIndex()) {
            voiceResList[index] = resPath + res
        }

        return voiceResList
    }

    fun getPacifierVoiceRes(
        temperature: Float,
        scale: TemperatureScale,
        isResult: Boolean
    ): List<String> {
        return mutableListOf<String>().apply {
            addAll(temperaturePrefixRes(isResult))
            addAll(numberRes(temperature))
            addAll(temperatureSuffixRes(scale))
        }
    }

    fun getLiquidVoiceRes(
        temperature: Float,
        scale: TemperatureScale
    ): List<String> {
        return mutableListOf<String>().apply {
            addAll(numberRes(temperature))
            addAll(temperatureSuffixRes(scale))
        }
    }

    /**
     * This differs from the pacifier sequence only in asking numberRes for two decimals.
     */
    fun getBasalVoiceRes(
        temperature: Float,
        scale: TemperatureScale,
        isResult: Boolean
    ): List<String> {
        return mutableListOf<String>().apply {
            addAll(temperaturePrefixRes(isResult))
            addAll(numberRes(temperature, 2))
            addAll(temperatureSuffixRes(scale))
        }
    }

    fun temperaturePrefixRes(isResult: Boolean): List<String> {
        return buildList {
            if (isResult) {
                add("your_body_temperature_is.mp3")
            } else {
                add("your_body_temperature_was.mp3")
            }
        }
    }

    // Splits the temperature into hundreds, tens, units and decimals, one clip per spoken part
    fun numberRes(temperature: Float, decimalNumber: Int = 1): List<String> {
        return mutableListOf<String>().apply {
            // The digits come from the truncated integer part, so 36.9 gives 0, 3 and 6.
            val hundredsDigit = temperature.toInt() % 1000 / 100
            val tensDigit = temperature.toInt() % 100 / 10
            val unitDigit = temperature.toInt() % 10
            val decimalNumber1 = Calculation.getDecimalNumber1(temperature)
            // For 36.57, 365.7 minus 365 leaves about 0.7, and times ten that is about 7, which
            // roundToInt makes 7.
            val decimalNumber2 = ((temperature * 10) - (temperature * 10).toInt()) * 10

            // A value below zero or above 700 yields no number clips, but the caller still adds
            // the prefix and suffix.
            if (temperature < 0.0f || 700.0f < temperature) {
                return listOf()
            }

            if (hundredsDigit != 0) {
                add("${hundredsDigit}00.mp3")
            }

            when {
                // Branch order matters: 11 to 19 are caught first as one clip, so 15 gives
                // 015.mp3, while 36 reaches the third branch and gives 030.mp3 then 006.mp3.
                tensDigit == 1 && unitDigit != 0 -> add("01${unitDigit}.mp3")
                tensDigit != 0 && unitDigit == 0 -> add("0${tensDigit}0.mp3")
                tensDigit != 0 && unitDigit != 0 -> {
                    add("0${tensDigit}0.mp3")
                    add("00${unitDigit}.mp3")
                }
                tensDigit == 0 && unitDigit != 0 -> add("00${unitDigit}.mp3")
            }

            // An integer part of 0 adds no digit clip above, so 000.mp3 is added here.
            if (hundredsDigit == 0 && tensDigit == 0 && unitDigit == 0) {
                add("000.mp3")
            }

            // An exact 0.0 ends at 000.mp3. Every other value, whole ones like 37.0 included, gets
            // point.mp3 and a decimal clip.
            if (temperature != 0.0f) {
                add("point.mp3")
                add("00${decimalNumber1}.mp3")
                if (decimalNumber == 2) {
                    add("00${decimalNumber2.roundToInt()}.mp3")
                }
            }
        }
    }

    /**
     * This returns exactly one unit clip, for C or for F.
     */
    fun temperatureSuffixRes(scale: TemperatureScale): List<String> {
        return buildList {
            when (scale) {
                TemperatureScale.C -> {
                    add("degree_c.mp3")
                }
                TemperatureScale.F -> {
                    add("degree_f.mp3")
                }
            }
        }
    }
}

/*
 * Turns a temperature reading into the ordered list of audio file paths that announce it in
 * English when played in sequence. getRes chooses a phrase builder by measurement part. Each
 * builder joins a tense clip, the number clips and a scale clip, in that order, and getRes then
 * prefixes every name with the app's music folder. Liquid readings skip the tense clip, and Basal
 * readings add a second decimal.
 */
package com.evvavik.bbt_evvavik.methods.language.download.en

import android.content.Context
import android.os.Environment
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.Calculation
import com.evvavik.bbt_evvavik.methods.TemperatureScale
import kotlin.math.roundToInt

object VoiceEnType {
    /**
     * Any part other than Pacifier, Liquid or Basal returns an empty list straight away, before
     * any folder prefixing.
     */
    fun getRes(
        part: MeasurementPart,
        temperature: Float,
        packageName: String?,
        scale: TemperatureScale,
        isResult: Boolean,
        context: Context,
    ): List<String> {
        val list = mutableListOf<String>()
        // The folder is the external music directory plus packageName and a trailing slash, so
        // each appended name lands in that subfolder.
        val folder = "${context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.path}/$packageName/"
        val resList = when (part) {
            MeasurementPart.Pacifier -> {
                getPacifierVoiceRes(temperature, scale, isResult)
            }
            MeasurementPart.Liquid -> {
                getLiquidVoiceRes(temperature, scale)
            }
            MeasurementPart.Basal -> {
                getBasalVoiceRes(temperature, scale, isResult)
            }
            else -> return list
        }.toMutableList()
        resList.forEachIndexed { index, s ->
            resList[index] = "$folder$s"
        }
        return resList
    }

    fun getPacifierVoiceRes(
        temperature: Float,
        scale: TemperatureScale,
        isResult: Boolean,
    ): List<String> = mutableListOf<String>().apply {
        addAll(temperaturePrefixRes(isResult))
        addAll(numberRes(temperature))
        addAll(temperatureSuffixRes(scale))
    }

    fun getLiquidVoiceRes(
        temperature: Float,
        scale: TemperatureScale,
    ): List<String> = mutableListOf<String>().apply {
        addAll(numberRes(temperature))
        addAll(temperatureSuffixRes(scale))
    }

    fun getBasalVoiceRes(
        temperature: Float,
        scale: TemperatureScale,
        isResult: Boolean,
    ): List<String> = mutableListOf<String>().apply {
        addAll(temperaturePrefixRes(isResult))
        addAll(numberRes(temperature, 2))
        addAll(
            temperatureSuffixRes(scale)
        )
    }

    fun temperaturePrefixRes(isResult: Boolean): List<String> = mutableListOf<String>().apply {
        if (isResult) {
            add("your_body_temperature_is.mp3")
        } else {
            add("your_body_temperature_was.mp3")
        }
    }

    /**
     * Readings below 0 or above 700 give an empty list, which leaves the announcement with only
     * its prefix and scale clips.
     */
    fun numberRes(
        temperature: Float,
        decimalNumber: Int = 1,
    ): List<String> = mutableListOf<String>().apply {
        val temperatureInt = temperature.toInt()
        val hundredsDigit = (temperatureInt % 1000) / 100
        val tensDigit = (temperatureInt % 100) / 10
        val onesDigit = temperatureInt % 10
        // The second decimal takes the fraction of temperature times ten, scales it by ten and
        // rounds it: 36.57 gives 365.7, then 0.7, then 7.
        val decimalNumber1 = Calculation.getDecimalNumber1(temperature)
        // 小数点第二位
        val decimalNumber2 = ((temperature * 10 - (temperature * 10).toInt()) * 10).roundToInt()
        if (temperature < 0.0f || 700.0f < temperature) {
            return@apply
        }
        if (hundredsDigit != 0) {
            add("${hundredsDigit}00.mp3")
        }
        // and.mp3 is added only when something follows the hundred: 105 gives 100.mp3, and.mp3,
        // 005.mp3, but 100 gives 100.mp3 alone.
        if (hundredsDigit != 0 && (tensDigit != 0 || onesDigit != 0)) {
            add("and.mp3")
        }
        // Teens take one clip, so 14 gives 014.mp3. The value 10 falls to the next branch as
        // 010.mp3, and 98 splits into 090.mp3 and 008.mp3.
        if (tensDigit == 1 && onesDigit != 0) {
            add("01${onesDigit}.mp3")
        } else if (tensDigit != 0 && onesDigit == 0) {
            add("0${tensDigit}0.mp3")
        } else if (tensDigit != 0 && onesDigit != 0) {
            add("0${tensDigit}0.mp3")
            add("00$onesDigit.mp3")
        } else if (tensDigit == 0 && onesDigit != 0) {
            add("00$onesDigit.mp3")
        }
        if (hundredsDigit == 0 && tensDigit == 0 && onesDigit == 0) {
            add("000.mp3")
        }
        // Every nonzero reading, even 37.0, gets point.mp3 and a first-decimal clip; exactly 0.0
        // is read as 000.mp3 alone.
        if (temperature != 0.0f) {
            add("point.mp3")
            add("00${decimalNumber1}.mp3")
            if (decimalNumber == 2) {
                add("00${decimalNumber2}.mp3")
            }
        }
    }


    /**
     * Scales other than C and F add no suffix clip.
     */
    fun temperatureSuffixRes(scale: TemperatureScale): List<String> = mutableListOf<String>().apply {
        when (scale) {
            TemperatureScale.C -> {
                add("degree_c.mp3")
            }
            TemperatureScale.F -> {
                add("degree_f.mp3")
            }
            else -> {}
        }
    }

}

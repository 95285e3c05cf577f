/*
 * Builds the ordered list of audio clip file paths that speak a temperature reading. getRes picks
 * a clip sequence by measurement part, then turns the bare file names into paths under the app's
 * external music directory. Each sequence joins an optional prefix clip, the digit clips from
 * numberRes and a unit clip. The helpers share no state and can be called in any order.
 * VoiceRuType reuses the prefix, number and unit helpers here for basal readings.
 */
package com.evvavik.bbt_evvavik.methods.language.download.pt

import android.content.Context
import android.os.Environment
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.Calculation
import com.evvavik.bbt_evvavik.methods.TemperatureScale
import kotlin.math.roundToInt

object VoicePtType {
    fun getRes(part: MeasurementPart, temperature: Float, packageName: String, scale: TemperatureScale, isResult: Boolean, context: Context) : List<String> {
        val listOfVoice = mutableListOf<String>()

        // Any part other than Pacifier, Liquid or Basal returns an empty list right away and never
        // reads the storage path.
        val voiceResList = when(part) {
            MeasurementPart.Pacifier -> {
                getPacifierVoiceRes(temperature, scale, isResult).toMutableList()
            }
            MeasurementPart.Liquid -> {
                getLiquidVoiceRes(temperature, scale).toMutableList()
            }
            MeasurementPart.Basal -> {
                getBasalVoiceRes(temperature, scale, isResult).toMutableList()
            }
            else -> return listOfVoice
        }

        // Every name is resolved against one folder, such as ".../Music/" + packageName +
        // "/030.mp3". The list is rewritten in place, so the clip order stays the same.
        val appDownloadPath = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.path + "/" + packageName + "/"
        voiceResList.forEachIndexed { index, file ->
            voiceResList[index] = appDownloadPath + file
        }

        return voiceResList
    }

    /**
     * Pacifier readings give prefix, number with one decimal digit, then unit.
     */
    fun getPacifierVoiceRes(temperature: Float, scale: TemperatureScale, isResult: Boolean): MutableList<String> {
        val listOfVoice = mutableListOf<String>()
        temperaturePrefixRes(isResult).forEach { listOfVoice.add(it) }
        numberRes(temperature).forEach { listOfVoice.add(it) }
        temperatureSuffixRes(scale).forEach { listOfVoice.add(it) }

        return listOfVoice
    }

    /**
     * Unlike the other parts, liquid readings have no spoken prefix.
     */
    fun getLiquidVoiceRes(temperature: Float, scale: TemperatureScale): MutableList<String> {
        val listOfVoice = mutableListOf<String>()
        // 加入溫度、攝氏/華氏度
        numberRes(temperature).forEach { listOfVoice.add(it) }
        temperatureSuffixRes(scale).forEach { listOfVoice.add(it) }

        return listOfVoice
    }

    /**
     * Basal readings are the only ones that ask numberRes for a second decimal digit.
     */
    fun getBasalVoiceRes(temperature: Float, scale: TemperatureScale, isResult: Boolean): MutableList<String> {
        val listOfVoice = mutableListOf<String>()
        // 加入 身體溫度為/身體溫度是
        temperaturePrefixRes(isResult).forEach { listOfVoice.add(it) }
        // 加入溫度
        numberRes(temperature, 2).forEach { listOfVoice.add(it) }
        // 加入單位
        temperatureSuffixRes(scale).forEach { listOfVoice.add(it) }

        return listOfVoice
    }

    /**
     * The result always holds exactly one name, chosen by isResult.
     */
    fun temperaturePrefixRes(isResult: Boolean): MutableList<String> {
        val temperaturePrefixRes = mutableListOf<String>()

        if (isResult) {
            // 您的體溫是
            temperaturePrefixRes.add("your_body_temperature_is.mp3")
        } else {
            // 您的體溫為
            temperaturePrefixRes.add("your_body_temperature_was.mp3")
        }

        return temperaturePrefixRes
    }

    /**
     * Maps the integer part to clips for hundreds, the "and" joiner, and tens or teens plus units,
     * then adds "point" and one or two fractional digits. For example, 37.5 gives 030, 007, point
     * and then the first-decimal clip.
     */
    fun numberRes(temperature: Float, decimalNumber: Int = 1): List<String> {
        val listOfVoiceRes = mutableListOf<String>()

        // Truncates toward zero, so 37.9 gives 37. The fraction is read separately below.
        val temperatureInt = temperature.toInt()

        val level100 = (temperatureInt % 1000) / 100
        val level10 = (temperatureInt % 100) / 10
        val level1 = temperatureInt % 10
        val decimalNumber1 = Calculation.getDecimalNumber1(temperature)
        val temp = (temperature * 10)
        // This is the second decimal digit. For 36.57, temp is about 365.7, and its fraction times
        // 10 rounds to 7.
        val decimalNumber2 = ((temp - temp.toInt()) * 10).roundToInt()

        // Readings below 0 or above 700 give no clips at all, so the caller plays only the prefix
        // and unit clips.
        if (temperature < 0 || temperature > 700) {
            return listOf()
        }

        if (level100 != 0) {
            listOfVoiceRes.add("$level100" + "00.mp3")
        }

        // For 105 this gives 100, and, 005. For 100 it gives just 100.
        if (level100 != 0 && (level10 != 0 || level1 != 0)) {
            listOfVoiceRes.add("and.mp3")
        }

        // Each of 11 to 19 has one clip, such as 015. Other two-digit values get a 0X0 tens clip
        // followed by a 00X units clip.
        if (level10 == 1 && level1 != 0) {
            listOfVoiceRes.add("01$level1.mp3")
        } else if (level10 != 0 && level1 == 0) {
            listOfVoiceRes.add("0" + level10.toString() + "0.mp3")
        } else if (level10 != 0 && level1 != 0) {
            listOfVoiceRes.add("0" + level10.toString() + "0.mp3")
            listOfVoiceRes.add("00$level1.mp3")
        } else if (level10 == 0 && level1 != 0) {
            listOfVoiceRes.add("00$level1.mp3")
        }

        // An integer part of zero, as in 0.5, is spoken with the 000 clip.
        if (level100 == 0 && level10 == 0 && level1 == 0) {
            listOfVoiceRes.add("000.mp3")
        }

        // Only an exact 0f skips the fraction. A reading of 37.0 still adds point and a decimal
        // clip.
        if (temperature == 0f) {
        } else {
            listOfVoiceRes.add("point.mp3")
            listOfVoiceRes.add("00$decimalNumber1.mp3")

            if (decimalNumber == 2) {
                listOfVoiceRes.add("00$decimalNumber2.mp3")
            }
        }

        return listOfVoiceRes
    }

    /**
     * The when has no else branch, so a new scale value must get its own clip here.
     */
    fun temperatureSuffixRes(scale: TemperatureScale): MutableList<String> {
        val temperatureSuffixRes = mutableListOf<String>()

        val tempUnit = when (scale) {
            TemperatureScale.C -> {
                // 攝氏度
                "degree_c.mp3"
            }
            TemperatureScale.F -> {
                // 華氏度
                "degree_f.mp3"
            }
        }
        temperatureSuffixRes.add(tempUnit)

        return temperatureSuffixRes
    }
}

/*
 * Builds the same Chinese temperature sentences as VoiceOriginalType, but as mp3 file paths under
 * the app's external music directory instead of raw resource ids. getRes chooses the sentence
 * shape by MeasurementPart and collects bare file names from the helpers. It then prefixes each
 * name with the music directory plus packageName as a subfolder. File names drop the chinese_
 * prefix and add .mp3, so 36.5 gives 030.mp3, 006.mp3, point.mp3 and the file for the first
 * decimal digit; none of the names are checked against existing files.
 */
package com.evvavik.bbt_evvavik.methods.language.download.zh

import android.content.Context
import android.os.Environment

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.Calculation
import com.evvavik.bbt_evvavik.methods.TemperatureScale

import kotlin.math.roundToInt

object VoiceZhType {

    fun getRes(part: MeasurementPart, temperature: Float, scale: TemperatureScale, packageName: String?, context: Context): List<String> {
        val listPath = mutableListOf<String>()
        // Entries end up shaped like <music dir>/<packageName>/du.mp3, and the prefix is written
        // into each element in place below.
        val storagePath = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.path + "/" + packageName + "/"

        // Unhandled parts return early with the still empty listPath.
        val listVoice = when (part) {
            MeasurementPart.Pacifier -> getPacifierVoiceRes(temperature, scale).toMutableList()
            MeasurementPart.Liquid -> getLiquidVoiceRes(temperature).toMutableList()
            MeasurementPart.Basal -> getBasalVoiceRes(temperature, scale).toMutableList()
            else ->  return listPath
        }

        // storage path + sound file name
        listVoice.forEachIndexed { pos, s -> listVoice[pos] = storagePath + s }

        return listVoice
    }

    /**
     * Order matters for playback: scale word, then number, then degree word.
     */
    fun getPacifierVoiceRes(temperature: Float, scale: TemperatureScale): List<String> {
        val listPacifier = mutableListOf<String>()

        temperaturePrefixRes(scale).forEach { listPacifier.add(it) }
        numberRes(temperature).forEach { listPacifier.add(it) }
        temperatureSuffixRes().forEach { listPacifier.add(it) }

        return listPacifier
    }

    /**
     * Liquid readings have no scale file.
     */
    fun getLiquidVoiceRes(temperature: Float): List<String> {
        val listLiquid = mutableListOf<String>()

        numberRes(temperature).forEach { listLiquid.add(it) }
        temperatureSuffixRes().forEach { listLiquid.add(it) }

        return listLiquid
    }

    fun getBasalVoiceRes(temperature: Float, scale: TemperatureScale): List<String> {
        val listBasal = mutableListOf<String>()

        temperaturePrefixRes(scale).forEach { listBasal.add(it) }
        // Basal asks numberRes for a second decimal file.
        numberRes(temperature, 2).forEach { listBasal.add(it) }
        temperatureSuffixRes().forEach { listBasal.add(it) }

        return listBasal
    }

    fun temperaturePrefixRes(scale: TemperatureScale): List<String> {
        val list = mutableListOf<String>()

        // Other scales add no file, so the sentence starts with the number.
        when (scale) {
            TemperatureScale.C -> list.add("centigrade.mp3")
            TemperatureScale.F -> list.add("fahrenheit.mp3")
            else -> {}
        }

        return list
    }

    fun temperatureSuffixRes(): List<String> {
        val degreeList = mutableListOf<String>()

        degreeList.add("du.mp3")

        return degreeList
    }

    /**
     * Follows the same digit rules as VoiceOriginalType.numberRes with the hundreds case tested
     * first, giving the same order of output. Unlike there, nothing filters the list.
     */
    fun numberRes(temperature: Float, decimalNumber: Int = 1): List<String> {
        val numberList = mutableListOf<String>()

        // hundreds, tens and units digits of the integer part
        val temperatureInt: Int = temperature.toInt()
        val lastThreeDigits = temperatureInt % 1000
        val hundredsDigit = lastThreeDigits / 100
        val tensDigit = lastThreeDigits % 100 / 10
        val unitDigit = lastThreeDigits % 10
        val decimalNumber1 = Calculation.getDecimalNumber1(temperature)
        val tenths = temperature * 10
        // Example: 36.57 gives tenths of 365.7, and the fraction 0.7 times 10 rounds to 7.
        val decimalNumber2 = ((tenths - tenths.toInt()) * 10).roundToInt()

        // Readings below 0 or above 700 give no number files, which leaves only the prefix and
        // du.mp3 in the sentence.
        if (temperature < 0 || 700f < temperature) {
            return emptyList()
        }

        if (hundredsDigit != 0) {
            numberList.add("${hundredsDigit}00.mp3")
            // Ten to nineteen use one file each, such as 010.mp3 and 015.mp3, so 110 gives 100.mp3
            // and then 010.mp3.
            if (tensDigit == 1 && unitDigit == 0) numberList.add("0${tensDigit}0.mp3")
            else if (tensDigit == 1 && unitDigit != 0) numberList.add("01${unitDigit}.mp3")
            else if (tensDigit != 0 && unitDigit == 0) numberList.add("0${tensDigit}0.mp3")
            else if (tensDigit != 0 && unitDigit != 0) {
                numberList.add("0${tensDigit}0.mp3")
                numberList.add("00${unitDigit}.mp3")
            } else if (tensDigit == 0) {
                if (unitDigit != 0) {
                    // A zero tens digit is voiced, so 105 gives 100.mp3, 000.mp3 and 005.mp3,
                    // while 200 stays 200.mp3 alone.
                    numberList.add("000.mp3")
                    numberList.add("00${unitDigit}.mp3")
                }
            }
        } else {
            if (tensDigit == 0) {
                if (unitDigit != 0) {
                    numberList.add("00${unitDigit}.mp3")
                }
            } else {
                if (tensDigit == 1 && unitDigit == 0) numberList.add("0${tensDigit}0.mp3")
                else if (tensDigit == 1 && unitDigit != 0) numberList.add("01${unitDigit}.mp3")
                else if (tensDigit != 0 && unitDigit == 0) numberList.add("0${tensDigit}0.mp3")
                else if (tensDigit != 0 && unitDigit != 0) {
                    // Example: 36 gives 030.mp3 and then 006.mp3.
                    numberList.add("0${tensDigit}0.mp3")
                    numberList.add("00${unitDigit}.mp3")
                }
            }
        }

        // An integer part of 0 is voiced as 000.mp3, so 0.5 gives 000.mp3, point.mp3 and then the
        // decimal file.
        if (hundredsDigit == 0 && tensDigit == 0 && unitDigit == 0) {
            numberList.add("000.mp3")
        }

        // Exactly 0f stops at 000.mp3, while other values, whole ones included, get point.mp3 and
        // decimal files.
        if (temperature != 0f) {
            numberList.add("point.mp3")
            numberList.add("00${decimalNumber1}.mp3")
            if (decimalNumber == 2) numberList.add("00${decimalNumber2}.mp3")
        }

        return numberList
    }

}

/*
 * Builds the ordered list of audio file paths that speak a temperature reading aloud from a
 * downloaded voice package. getRes chooses a clip sequence by measurement part. Each sequence
 * joins a scale clip, digit clips from numberRes and a closing "du.mp3" clip. getRes then puts the
 * package folder under the app's external Music directory in front of every name. Nothing is kept
 * between calls, and each helper returns a new list.
 */
package com.evvavik.bbt_evvavik.methods.language.download.czh

import android.content.Context
import android.os.Environment
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.Calculation
import com.evvavik.bbt_evvavik.methods.TemperatureScale
import kotlin.math.roundToInt

object VoiceCzhType {
    /**
     * Returns full paths in playback order. For any part other than Pacifier, Liquid or Basal it
     * returns an empty list and no path is built. Every clip is addressed as the package folder
     * plus a bare file name, so a package has to keep all its clips directly in that one folder.
     */
    fun getRes(part : MeasurementPart, temperature : Float, scale: TemperatureScale, packageName : String?, context: Context): List<String> {
        var voiceRes  = mutableListOf<String>()
        val packageDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.path + "/" + packageName + "/"
        when(part) {
            MeasurementPart.Pacifier  -> voiceRes = getPacifierVoiceRes(temperature, scale).toMutableList()
            MeasurementPart.Liquid  -> voiceRes = getLiquidVoiceRes(temperature).toMutableList()
            MeasurementPart.Basal  -> voiceRes = getBasalVoiceRes(temperature, scale).toMutableList()
            else -> return voiceRes
        }

        // Prefix each file name with the downloaded voice package directory
        for ((index, fileName) in voiceRes.withIndex()) {
            voiceRes[index] = packageDir + fileName
        }

        return voiceRes
    }
    /**
     * The order is scale clip, the reading with one decimal digit, then the unit clip. Liquid
     * leaves out the scale clip, and Basal speaks two decimal digits.
     */
    fun getPacifierVoiceRes(temperature : Float, scale: TemperatureScale): List<String>  {
        val voiceList = mutableListOf<String>()
        for (prefix in temperaturePrefixRes(scale))
            voiceList.add(prefix)
        for (number in numberRes(temperature))
            voiceList.add(number)
        for (unit in temperatureSuffixRes())
            voiceList.add(unit)
        return voiceList
    }

    fun getLiquidVoiceRes(temperature : Float): List<String>  {
        val voiceList = mutableListOf<String>()
        for (number in numberRes(temperature))
            voiceList.add(number)
        for (unit in temperatureSuffixRes())
            voiceList.add(unit)
        return voiceList
    }

    fun getBasalVoiceRes(temperature : Float, scale: TemperatureScale): List<String>  {
        val voiceList = mutableListOf<String>()
        for (prefix in temperaturePrefixRes(scale))
            voiceList.add(prefix)
        for (number in numberRes(temperature, 2))
            voiceList.add(number)
        for (unit in temperatureSuffixRes())
            voiceList.add(unit)
        return voiceList
    }

    /**
     * Gives one clip for C or F and an empty list for any other scale, in which case the reading
     * starts straight with the number.
     */
    fun temperaturePrefixRes(scale: TemperatureScale): List<String>  {
        val voiceList = mutableListOf<String>()
        when(scale) {
            TemperatureScale.C -> voiceList.add("centigrade.mp3")
            TemperatureScale.F -> voiceList.add("fahrenheit.mp3")
            else -> {}
        }
        return voiceList
    }

    /**
     * Splits the whole part into hundreds, tens and units and maps them to three-digit clip names.
     * For example, 123.4 gives 100.mp3, 020.mp3, 003.mp3, then point.mp3 and the first-decimal
     * clip. Readings below 0 or above 700 give no clips, so the caller speaks only the scale and
     * unit clips.
     */
    fun numberRes(temperature : Float, decimalNumber: Int = 1): List<String>  {
        val voiceList = mutableListOf<String>()
        val intNum = temperature.toInt()
        val hundred = intNum % 1000 / 100
        val ten = intNum % 100 / 10
        val unit = intNum % 10
        val decimalNumber1 = Calculation.getDecimalNumber1(temperature)
        // Second digit after the decimal point
        val decimalNumber2 = ((temperature * 10 % 1) * 10).roundToInt()

        if(temperature < 0)
            return voiceList
        if(temperature > 700)
            return voiceList

        // Hundreds are one clip. A zero tens digit with a nonzero unit inserts 000.mp3, so 105
        // gives 100.mp3, 000.mp3, 005.mp3, while 200 gives only 200.mp3.
        if(hundred != 0) {
            voiceList.add(hundred.toString() + "00.mp3")
            if(ten == 1 && unit == 0) {
                voiceList.add("0${ten}0.mp3")
            } else if(ten == 1 && unit != 0) {
                // Eleven to nineteen use one combined clip, so 15 becomes 015.mp3 rather than
                // separate tens and unit clips.
                voiceList.add("01${unit}.mp3")
            } else if(ten != 0 && unit == 0) {
                voiceList.add("0${ten}0.mp3")
            } else if(ten != 0 && unit != 0) {
                voiceList.add("0${ten}0.mp3")
                voiceList.add("00${unit}.mp3")
            } else if(ten == 0 && unit != 0) {
                voiceList.add("000.mp3")
                voiceList.add("00${unit}.mp3")
            }
        } else {
            if(ten != 0) {
                if (ten == 1 && unit == 0) {
                    voiceList.add("0${ten}0.mp3")
                } else if (ten == 1 && unit != 0) {
                    voiceList.add("01${unit}.mp3")
                } else if (ten != 0 && unit == 0) {
                    voiceList.add("0${ten}0.mp3")
                } else if (ten != 0 && unit != 0) {
                    voiceList.add("0${ten}0.mp3")
                    voiceList.add("00${unit}.mp3")
                }
            } else {
                if(unit != 0) {
                    voiceList.add("00${unit}.mp3")
                }
            }
        }

        // Readings under 1, such as 0.5, get nothing from the digit branches above, so this adds a
        // spoken zero before the decimal part.
        if(hundred == 0 && ten == 0 && unit == 0) {
            voiceList.add("000.mp3")
        }

        // Only an exact 0 skips the decimal part. A reading of 36.0 still speaks point.mp3 and a
        // decimal clip.
        if(temperature != 0f) {
            voiceList.add("point.mp3")
            voiceList.add("00${decimalNumber1}.mp3")
            if (decimalNumber == 2) {
                voiceList.add("00${decimalNumber2}.mp3")
            }
        }

        return voiceList
    }

    /**
     * The same unit clip ends every reading whatever the scale, because the scale was already
     * named by the prefix.
     */
    fun temperatureSuffixRes(): List<String>  {
        val voiceList = mutableListOf<String>()
        voiceList.add("du.mp3")
        return voiceList
    }
}

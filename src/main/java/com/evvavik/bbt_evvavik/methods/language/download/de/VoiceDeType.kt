/*
 * Builds the ordered list of audio file paths that speak a temperature reading from a downloaded
 * voice package. An opening phrase chosen by isResult comes first, then the number clips, then a
 * scale-specific degree clip. getRes chooses the sequence by measurement part and puts the package
 * folder under the app's external Music directory in front of each name. Nothing is kept between
 * calls.
 */
package com.evvavik.bbt_evvavik.methods.language.download.de

import android.content.Context
import android.os.Environment
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.Calculation
import com.evvavik.bbt_evvavik.methods.TemperatureScale
import kotlin.math.roundToInt

object VoiceDeType {
    /**
     * Unlike the czh variant, packageName comes before scale here, and isResult is added.
     * Unsupported parts return an empty list.
     */
    fun getRes(part : MeasurementPart, temperature : Float, packageName : String?, scale : TemperatureScale, isResult : Boolean, context: Context): List<String> {
        var voiceRes  = mutableListOf<String>()
        val packageDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.path + "/" + packageName + "/"
        when(part) {
            MeasurementPart.Pacifier  -> voiceRes = getPacifierVoiceRes(temperature, scale, isResult).toMutableList()
            MeasurementPart.Liquid  -> voiceRes = getLiquidVoiceRes(temperature, scale).toMutableList()
            MeasurementPart.Basal  -> voiceRes = getBasalVoiceRes(temperature, scale, isResult).toMutableList()
            else -> return voiceRes
        }

        // Prefix each file name with the downloaded voice package directory
        for ((index, fileName) in voiceRes.withIndex()) {
            voiceRes[index] = packageDir + fileName
        }

        return voiceRes
    }

    /**
     * The order is phrase clip, reading with one decimal digit, then degree clip. Liquid has no
     * phrase and ignores isResult, and Basal speaks two decimal digits.
     */
    fun getPacifierVoiceRes(temperature : Float, scale : TemperatureScale, isResult : Boolean): List<String>  {
        val voiceList = mutableListOf<String>()
        for (prefix in temperaturePrefixRes( isResult))
            voiceList.add(prefix)
        for (number in numberRes(temperature))
            voiceList.add(number)
        for (unit in temperatureSuffixRes(scale))
            voiceList.add(unit)
        return voiceList
    }

    fun getLiquidVoiceRes(temperature : Float, scale: TemperatureScale): List<String>  {
        val voiceList = mutableListOf<String>()
        for (number in numberRes(temperature))
            voiceList.add(number)
        for (unit in temperatureSuffixRes(scale))
            voiceList.add(unit)
        return voiceList
    }

    fun getBasalVoiceRes(temperature : Float, scale: TemperatureScale, isResult : Boolean): List<String>  {
        val voiceList = mutableListOf<String>()
        for (prefix in temperaturePrefixRes(isResult))
            voiceList.add(prefix)
        for (number in numberRes(temperature, 2))
            voiceList.add(number)
        for (unit in temperatureSuffixRes(scale))
            voiceList.add(unit)
        return voiceList
    }

    /**
     * True picks the "is" phrase clip and false picks the "was" clip, so exactly one clip always
     * comes back.
     */
    fun temperaturePrefixRes(isResult : Boolean): List<String>  {
        val voiceList = mutableListOf<String>()
        if(isResult)
            voiceList.add("your_body_temperature_is.mp3")
        else
            voiceList.add("your_body_temperature_was.mp3")
        return voiceList
    }

    /**
     * Uses the same digit split and the same 0 to 700 range as the czh variant, but joins hundreds
     * with and.mp3. So 105 gives 100.mp3, and.mp3, 005.mp3, and 36 gives 030.mp3, 006.mp3.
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
        if(hundred != 0) {
            voiceList.add(hundred.toString() + "00.mp3")
        }

        // Only a nonzero remainder after the hundreds adds and.mp3, so 200 stays a single clip.
        if(hundred != 0 && (ten != 0 || unit != 0)) {
            voiceList.add("and.mp3")
        }

        // A tens digit of 1 with unit 0 falls through to the next branch and gives 010.mp3. Unlike
        // the czh variant, a zero tens digit after the hundreds adds no 000.mp3.
        if(ten == 1 && unit != 0) {
            voiceList.add("01${unit}.mp3")
        }
        else if (ten != 0 && unit == 0) {
            voiceList.add("0${ten}0.mp3")
        }
        else if (ten != 0 && unit != 0) {
            voiceList.add("0${ten}0.mp3")
            voiceList.add("00${unit}.mp3")
        }
        else if (ten == 0 && unit != 0) {
            voiceList.add("00${unit}.mp3")
        }

        // This adds a spoken zero for readings under 1, such as 0.5, which the branches above
        // leave empty.
        if(hundred == 0 && ten == 0 && unit == 0) {
            voiceList.add("000.mp3")
        }

        // Only an exact 0 skips point.mp3 and the decimal clips.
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
     * Returns an empty list for any scale other than C or F, so the reading then ends without a
     * unit.
     */
    fun temperatureSuffixRes(scale : TemperatureScale): List<String>  {
        val voiceList = mutableListOf<String>()
        when(scale) {
            TemperatureScale.C -> voiceList.add("degree_c.mp3")
            TemperatureScale.F -> voiceList.add("degree_f.mp3")
            else -> {}
        }
        return voiceList
    }
}

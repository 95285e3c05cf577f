/*
 * Builds the ordered voice clip paths that announce a temperature reading. For Pacifier and Basal
 * it starts with a "your body temperature is/was" phrase, then the number, then a degree C or F
 * clip. getRes chooses the sequence by part and prefixes each clip with the packageName folder
 * under the app's external Music directory. numberRes speaks the whole part with an "and.mp3"
 * joiner after the hundreds, followed by a point and one or two decimal clips.
 */
package com.evvavik.bbt_evvavik.methods.language.download.ar

import android.content.Context
import android.os.Environment
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.Calculation
import com.evvavik.bbt_evvavik.methods.TemperatureScale
import kotlin.math.roundToInt

object VoiceArType {

    /**
     * @param packageName 語音檔所在的資料夾名稱
     */
    fun getRes(part: MeasurementPart, temperature: Float,packageName:String?, scale: TemperatureScale, isResult: Boolean,context: Context): MutableList<String> {
        val mp3PathList: MutableList<String> = ArrayList()
        val path = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.path
        // Unlike the Tw builder, packageName here comes before scale in the parameter list, so the
        // two getRes calls are not interchangeable.
        val basePath = (path + "/"+ packageName + "/")
        // Unlisted parts return the empty mp3PathList.
        val filesArray = when (part) {
            MeasurementPart.Pacifier -> {
                getPacifierVoiceRes(temperature, scale, isResult).toMutableList()
            }
            MeasurementPart.Liquid -> {
                // Liquid has no spoken phrase before the number but still ends with the scale
                // suffix.
                getLiquidVoiceRes(temperature,scale).toMutableList()
            }
            MeasurementPart.Basal -> {
                getBasalVoiceRes(temperature, scale, isResult).toMutableList()
            }
            else -> mp3PathList
        }
        // Each clip name becomes "<external Music dir>/<packageName>/<clip>", keeping the
        // builder's order.
        for (i in filesArray.indices) {
            filesArray[i] = basePath + filesArray[i]
        }
        return filesArray
    }

    /**
     * 奶嘴：先播放 "體溫是" 再播放體溫
     */
    fun getPacifierVoiceRes(temperature: Float, scale: TemperatureScale, isResult: Boolean): MutableList<String> {
        val mp3 = mutableListOf<String>()
        temperaturePrefixRes(isResult).forEach {
            mp3.add(it)
        }

        numberRes(temperature).forEach {
            mp3.add(it)
        }

        temperatureSuffixRes(scale).forEach {
            mp3.add(it)
        }
        return mp3
    }

    /**
     * 液溫：不需播放 "體溫是"，直接播放體溫
     */
    fun getLiquidVoiceRes(temperature: Float,scale: TemperatureScale): MutableList<String> {
        val mp3 = mutableListOf<String>()

        numberRes(temperature).forEach {
            mp3.add(it)
        }

        temperatureSuffixRes(scale).forEach {
            mp3.add(it)
        }
        return mp3
    }

    /**
     * 基礎體溫：先播放 "體溫是" 再播放體溫 (小數兩位)
     */
    fun getBasalVoiceRes(temperature: Float, scale: TemperatureScale, isResult: Boolean): MutableList<String> {
        val mp3 = mutableListOf<String>()
        temperaturePrefixRes(isResult).forEach {
            mp3.add(it)
        }

        numberRes(temperature,2).forEach {
            mp3.add(it)
        }

        temperatureSuffixRes(scale).forEach {
            mp3.add(it)
        }
        return mp3
    }

    /**
     * "your body temperature is" : "your body temperature was"
     */
    fun temperaturePrefixRes(isResult: Boolean): MutableList<String> {
        val mp3 = mutableListOf<String>()
        // isResult true picks the "is" phrase, and false picks the "was" phrase.
        if (isResult) {
            mp3.add("your_body_temperature_is.mp3")
        } else {
            mp3.add("your_body_temperature_was.mp3")
        }
        return mp3
    }

    /**
     * 支援 0 ~ 700 的三位數加小數, 如 127.5，超出範圍回傳空清單
     *
     * @param decimalNumber 小數播放位數，為 2 時多播放第二位小數
     */
    fun numberRes(temperature: Float,decimalNumber: Int = 1): List<String> {
        val mp3 = mutableListOf<String>()
        val temperatureInt = temperature.toInt()
        val hundredsDigit = (temperatureInt % 1000) / 100
        val tensDigit = (temperatureInt % 100) / 10
        val unitDigit = temperatureInt % 10
        val decimalPart1 = Calculation.getDecimalNumber1(temperature)
        // Second decimal digit: for 36.55f, fraction of temperature*10 is about 0.5, times 10
        // rounds to 5.
        val decimalPart2 = ((temperature * 10f - (temperature * 10f).toInt()) * 10f).roundToInt()
        // Digits are computed before this check. Values below 0 or above 700 give an empty number
        // list, while callers still add their prefix and suffix.
        if (temperature < 0f || 700f < temperature) return emptyList()

        if (hundredsDigit != 0) {
            mp3.add("${hundredsDigit}00.mp3") // 百位數
        }

        //if hundredsDigit != 0, 加個and
        if (hundredsDigit != 0 && (tensDigit != 0 || unitDigit != 0)) {
            mp3.add("and.mp3")
        }

        // Ten falls to the next branch as "010.mp3", while 11 to 19 use one "01x.mp3" clip, e.g.
        // 115 gives "100.mp3", "and.mp3", "015.mp3".
        if (tensDigit == 1 && unitDigit != 0) {
            mp3.add("01${unitDigit}.mp3") // 11~19
        } else if (tensDigit != 0 && unitDigit == 0) {
            mp3.add("0${tensDigit}0.mp3") // 10~90
        } else if (tensDigit != 0 && unitDigit != 0) {
            mp3.add("0${tensDigit}0.mp3") // 31~39, 21~29
            mp3.add("00${unitDigit}.mp3")
        } else if (tensDigit == 0 && unitDigit != 0) {
            mp3.add("00${unitDigit}.mp3") //1~9
        }

        //000.mp3 = 0
        if (hundredsDigit == 0 && tensDigit == 0 && unitDigit == 0) {
            mp3.add("000.mp3")
        }

        //point.mp3 = .
        if (temperature == 0f) {
            true
        } else {
            false
        }.also {
            if (!it) {
                mp3.add("point.mp3")
                //00x.mp3 = 0~9
                mp3.add("00${decimalPart1}.mp3")
                if (decimalNumber == 2) {
                    mp3.add("00${decimalPart2}.mp3")
                }
            }
        }

        return mp3
    }

    /**
     * "degree C" : "degree F"
     *
     * @param scale = TemperatureScale.C, TemperatureScale.F
     */
    fun temperatureSuffixRes( scale: TemperatureScale): MutableList<String> {
        val mp3 = mutableListOf<String>()
        // A scale other than C or F adds no suffix clip.
        when (scale) {
            TemperatureScale.C -> {
                mp3.add("degree_c.mp3")
            }
            TemperatureScale.F -> {
                mp3.add("degree_f.mp3")
            }
            else -> {}
        }
        return mp3
    }
}

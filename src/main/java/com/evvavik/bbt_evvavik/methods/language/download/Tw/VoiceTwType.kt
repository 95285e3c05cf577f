/*
 * Builds the ordered list of voice clip file paths that speak a temperature reading: a scale word
 * first (Pacifier and Basal only), then the number, then "du.mp3". getRes picks the sequence by
 * measurement part, and each part's builder chains temperaturePrefixRes, numberRes and
 * temperatureSuffixRes in that fixed order. numberRes turns the value into digit clips, a point
 * clip and one or two decimal clips. getRes then prefixes every clip name with the packageName
 * folder under the app's external Music directory.
 */
package com.evvavik.bbt_evvavik.methods.language.download.Tw

import android.content.Context
import android.os.Environment
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.Calculation
import com.evvavik.bbt_evvavik.methods.TemperatureScale
import kotlin.math.roundToInt

object VoiceTwType {

    /**
     * @param packageName 語音檔所在的資料夾名稱
     */
    fun getRes(part: MeasurementPart, temperature: Float, scale: TemperatureScale,packageName:String?,context: Context): MutableList<String> {
        val mp3PathList: MutableList<String> = ArrayList()
        val path = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.path
        // Each clip name is appended to this base, e.g. "du.mp3" becomes "<external Music
        // dir>/<packageName>/du.mp3".
        val basePath = (path + "/"+ packageName + "/")
        // Parts other than Pacifier, Liquid and Basal fall to the empty mp3PathList, so the caller
        // gets an empty list.
        val filesArray = when (part) {
            MeasurementPart.Pacifier -> {
                getPacifierVoiceRes(temperature, scale).toMutableList()
            }
            MeasurementPart.Liquid -> {
                getLiquidVoiceRes(temperature).toMutableList()
            }
            MeasurementPart.Basal -> {
                getBasalVoiceRes(temperature, scale).toMutableList()
            }
            else -> mp3PathList
        }
        // Overwrites entries in place, so clip order from the builders is kept.
        for (i in filesArray.indices) {
            filesArray[i] = basePath + filesArray[i]
        }
        return filesArray
    }

    /**
     * 奶嘴：先播放溫標，再播放體溫
     */
    fun getPacifierVoiceRes(temperature: Float, scale: TemperatureScale): MutableList<String> {
        val mp3 = mutableListOf<String>()
        temperaturePrefixRes(scale).forEach {
            mp3.add(it)
        }

        numberRes(temperature).forEach {
            mp3.add(it)
        }

        temperatureSuffixRes().forEach {
            mp3.add(it)
        }
        return mp3
    }

    /**
     * 液溫：不播放溫標，直接播放體溫
     */
    fun getLiquidVoiceRes(temperature: Float): MutableList<String> {
        val mp3 = mutableListOf<String>()

        numberRes(temperature).forEach {
            mp3.add(it)
        }

        temperatureSuffixRes().forEach {
            mp3.add(it)
        }
        return mp3
    }

    /**
     * 基礎體溫：先播放溫標，再播放體溫 (小數兩位)
     */
    fun getBasalVoiceRes(temperature: Float, scale: TemperatureScale): MutableList<String> {
        val mp3 = mutableListOf<String>()
        temperaturePrefixRes(scale).forEach {
            mp3.add(it)
        }

        // Passing 2 adds a second decimal clip, e.g. 36.55 gives "point.mp3", the first-decimal
        // clip, then "005.mp3".
        numberRes(temperature,2).forEach {
            mp3.add(it)
        }

        temperatureSuffixRes().forEach {
            mp3.add(it)
        }
        return mp3
    }

    /**
     * 攝氏 / 華氏
     *
     * @param scale = TemperatureScale.C, TemperatureScale.F
     */
    fun temperaturePrefixRes(scale: TemperatureScale): MutableList<String> {
        // A scale other than C or F leaves this empty, so only the number and "du.mp3" are spoken.
        val mp3 = mutableListOf<String>()
        when (scale) {
            TemperatureScale.C -> {
                mp3.add("centigrade.mp3")
            }
            TemperatureScale.F -> {
                mp3.add("fahrenheit.mp3")
            }
            else -> {}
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
        // Digits come from the truncated integer part, e.g. 127.5 gives hundreds 1, tens 2, units
        // 7.
        val temperatureInt = temperature.toInt()
        val hundredsDigit = (temperatureInt % 1000) / 100
        val tensDigit = (temperatureInt % 100) / 10
        val unitDigit = temperatureInt % 10
        val decimalPart1 = Calculation.getDecimalNumber1(temperature)
        // Second decimal digit: for 36.55f, temperature*10 is about 365.5, its fraction about 0.5,
        // times 10 rounds to 5.
        val decimalPart2 = ((temperature * 10f - (temperature * 10f).toInt()) * 10f).roundToInt()
        // The range check runs after the digits are derived. Out-of-range values give an empty
        // list here, but the callers still add their prefix and suffix clips.
        if (temperature < 0f || 700f < temperature) return emptyList()

        // With a hundreds digit, 127 gives "100.mp3", "020.mp3", "007.mp3", while exactly 100
        // gives only "100.mp3" because no tens/units branch matches.
        if (hundredsDigit != 0) {
            mp3.add("${hundredsDigit}00.mp3") // 百位數
            // Ten is "010.mp3", and 11 to 19 use one combined clip "01x.mp3" instead of tens plus
            // units.
            if (tensDigit == 1 && unitDigit == 0) {
                mp3.add("0${tensDigit}0.mp3") // 110
            } else if (tensDigit == 1 && unitDigit != 0) {
                mp3.add("01${unitDigit}.mp3") // 111~119
            } else if (tensDigit != 0 && unitDigit == 0) {
                mp3.add("0${tensDigit}0.mp3") // 120, 140...
            } else if (tensDigit != 0 && unitDigit != 0) {
                mp3.add("0${tensDigit}0.mp3") // 121~129, 131~139
                mp3.add("00${unitDigit}.mp3")
            } else if (tensDigit == 0 && unitDigit != 0) {
                mp3.add("000.mp3") // eg.105 → 100, 0, 5
                mp3.add("00${unitDigit}.mp3")
            }
        } else {//if hundredsDigit = 0
            if (tensDigit != 0) {
                if (tensDigit == 1 && unitDigit == 0) {
                    mp3.add("0${tensDigit}0.mp3") // 10
                } else if (tensDigit == 1 && unitDigit != 0) {
                    mp3.add("01${unitDigit}.mp3") // 11~19
                } else if (tensDigit != 0 && unitDigit == 0) {
                    mp3.add("0${tensDigit}0.mp3") // 20~90
                } else if (tensDigit != 0 && unitDigit != 0) {
                    mp3.add("0${tensDigit}0.mp3") // 31~39, 21~29
                    mp3.add("00${unitDigit}.mp3")
                }
            } else {// if tensDigit = 0
                if (unitDigit != 0) {
                    mp3.add("00${unitDigit}.mp3") //1~9
                }
            }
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
     * 結尾「度」
     */
    fun temperatureSuffixRes(): MutableList<String> {
        val mp3 = mutableListOf<String>()
        mp3.add("du.mp3")
        return mp3
    }
}

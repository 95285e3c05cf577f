/*
 * Builds the ordered clip paths that announce a temperature reading in French. getRes dispatches
 * by measurement part and prefixes each name with the external music folder, while each builder
 * joins the tense clip, the numberRes clips and the scale clip. Unlike the English and Spanish
 * builders, numberRes here has no and.mp3 or point.mp3 and always reads both decimals as one
 * two-digit amount closed by percent.mp3. As a result, Pacifier and Basal produce identical lists.
 */
package com.evvavik.bbt_evvavik.methods.language.download.fr

import android.content.Context
import android.os.Environment
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.Calculation
import com.evvavik.bbt_evvavik.methods.TemperatureScale
import kotlin.math.roundToInt

object VoiceFrType {
    fun getRes(
        part: MeasurementPart,
        temperature: Float,
        packageName: String?,
        scale: TemperatureScale,
        isResult: Boolean,
        context: Context,
    ): List<String> {
        val list = mutableListOf<String>()
        val folder = "${context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.path}/$packageName/"
        // Parts other than Pacifier, Liquid and Basal return an empty list with no folder applied.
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
        // No decimal count is passed because numberRes here always reads both decimals.
        addAll(numberRes(temperature))
        addAll(temperatureSuffixRes(scale))
    }

    fun temperaturePrefixRes(isResult: Boolean): List<String> = mutableListOf<String>().apply {
        if (isResult) {
            add("your_body_temperature_is.mp3")
        } else {
            add("your_body_temperature_was.mp3")
        }
    }

    /**
     * 根据量测温度取得温度对应的音频来路径
     * 1. 百位,十位与个位数的量测结果
     * 2. 两位小数数值需要合为一起作为百分比处理
     * 3. 当百位数字是0时,不需要报读百位数
     * Audio文件命名: 000.mp3, 001.mp3, 002.mp3...
     * @param temperature Float
     * @return List<String>
     */
    fun numberRes(temperature: Float): List<String> = mutableListOf<String>().apply {
        // toInt truncates, so 36.57 gives digits 0, 3 and 6 for the integer part.
        val temperatureInt = temperature.toInt()
        val hundredsDigit = (temperatureInt % 1000) / 100
        val tensDigit = (temperatureInt % 100) / 10
        val onesDigit = temperatureInt % 10
        val decimalNumber1 = Calculation.getDecimalNumber1(temperature)
        // 小数点第二位
        val decimalNumber2 = ((temperature * 10 - (temperature * 10).toInt()) * 10).roundToInt()
        // Out-of-range readings leave the list empty; 0 and 700 are inside the inclusive bounds.
        if (temperature < 0.0f || 700.0f < temperature) {
            // 量测范围外的特殊处理
            return@apply
        }
        //百位数
        if (hundredsDigit != 0) {
            // No conjunction follows the hundred: 105 gives 100.mp3, 005.mp3.
            add("${hundredsDigit}00.mp3")
        }
        //十位数个位数
        if ((tensDigit == 1 || tensDigit == 2 || tensDigit == 3 || tensDigit == 4 || tensDigit == 5 || tensDigit == 6 || tensDigit == 7) && onesDigit == 1) {
            // Tens 1 to 7 ending in 1 have a dedicated clip, so 21 gives 021.mp3 and 71 gives
            // 071.mp3, while 81 and 91 fall through to 080.mp3, 001.mp3.
            add("0${tensDigit}${onesDigit}.mp3")
        } else if (tensDigit == 1 && onesDigit != 0) {
            // Remaining teens 12 to 19 are single clips; for example, 16 gives 016.mp3.
            add("01${onesDigit}.mp3")
        } else if (tensDigit != 0 && onesDigit == 0) {
            add("0${tensDigit}0.mp3")
        } else if (tensDigit != 0 && onesDigit != 0) {
            // Other endings split into tens then ones: 34 gives 030.mp3, 004.mp3.
            add("0${tensDigit}0.mp3")
            add("00${onesDigit}.mp3")
        } else if (tensDigit == 0 && onesDigit != 0) {
            add("00${onesDigit}.mp3")
        }
        if ((hundredsDigit == 0) && (tensDigit == 0) && (onesDigit == 0)) {//歸零~方便命名
            // All three digits are zero only for an integer part of 0, so 0.5 starts with 000.mp3
            // before its decimals.
            add("000.mp3")
        }
        //小数点
        if (temperature != 0.0f) {
            // Both decimals are read together as one amount: a first decimal of 5 and a second of
            // 7 give 050.mp3, 007.mp3, percent.mp3; 1 and 5 give 015.mp3, and 5 and 0 give 050.mp3.
            if (decimalNumber1 == 1 && decimalNumber2 != 0) {
                add("01${decimalNumber2}.mp3")
            } else {
                // When both decimals are 0, this still adds 000.mp3 before percent.mp3.
                add("0${decimalNumber1}0.mp3")
                if (decimalNumber2 != 0) add("00${decimalNumber2}.mp3")
            }
            // percent.mp3 closes the decimal part of every nonzero reading; an exact 0.0 has
            // neither decimals nor percent.
            add("percent.mp3")
        }
    }

    /**
     * Scales other than C and F contribute no clip.
     */
    fun temperatureSuffixRes(scale: TemperatureScale): List<String> = mutableListOf<String>().apply {
        when (scale) {
            TemperatureScale.C -> add("degree_c.mp3")
            TemperatureScale.F -> add("degree_f.mp3")
            else -> {}
        }
    }
}

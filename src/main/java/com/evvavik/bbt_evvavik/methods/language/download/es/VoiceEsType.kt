/*
 * Produces the clip paths that announce a temperature reading, using clip names such as 030.mp3,
 * point.mp3 and degree_c.mp3. getRes dispatches on the measurement part to a builder. The builder
 * strings together the tense clip, the number clips from numberRes and the scale clip, and getRes
 * then rewrites every bare name into a full path under the external music folder. Only Basal asks
 * numberRes for two decimals, and Liquid omits the tense clip.
 */
package com.evvavik.bbt_evvavik.methods.language.download.es

import android.content.Context
import android.os.Environment
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.Calculation
import com.evvavik.bbt_evvavik.methods.TemperatureScale
import kotlin.math.roundToInt

object VoiceEsType {

    fun getRes(
        part: MeasurementPart,
        temperature: Float,
        packageName: String?,
        scale: TemperatureScale,
        isResult: Boolean,
        context: Context,
    ): List<String> {
        val list = mutableListOf<String>()
        // The trailing slash separates the folder from each clip name appended in the loop below.
        val folder = "${context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.path}/$packageName/"
        // Parts other than these three return the empty list at once.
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
        addAll(temperaturePrefixRes(isResult = isResult))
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
        addAll(temperaturePrefixRes(isResult = isResult))
        addAll(numberRes(temperature, 2))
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
     * 2. 两位小数数值需要分别处理
     * 3. 当百位数字是0时,不需要报读百位数
     * Audio文件命名: 000.mp3, 001.mp3, 002.mp3...
     * @param temperature Float
     * @return List<String>
     */
    fun numberRes(
        temperature: Float,
        decimalNumber: Int = 1,
    ): List<String> = mutableListOf<String>().apply {
        // toInt truncates, so 38.9 yields digits 0, 3 and 8, and % 1000 keeps at most three
        // digits.
        val temperatureInt = temperature.toInt()
        val hundredsDigit = (temperatureInt % 1000) / 100
        val tensDigit = (temperatureInt % 100) / 10
        val onesDigit = temperatureInt % 10
        val decimalNumber1 = Calculation.getDecimalNumber1(temperature)
        // 小数点第二位
        val decimalNumber2 = ((temperature * 10 - (temperature * 10).toInt()) * 10).roundToInt()
        // Returning from apply leaves the list empty. The bounds are inclusive, so 0 and 700 are
        // still spoken.
        if (temperature < 0.0f || 700.0f < temperature) {
            // 量测范围外的特殊处理
            return@apply
        }
        //百位数
        if (hundredsDigit != 0) {
            add("${hundredsDigit}00.mp3")
        }
        // The conjunction appears only when tens or ones follow, so 200 is a single clip and 230
        // is 200.mp3, and.mp3, 030.mp3.
        if (hundredsDigit != 0 && (tensDigit != 0 || onesDigit != 0)) {
            add("and.mp3")
        }
        //十位数个位数
        if (tensDigit == 1 && onesDigit != 0) {
            // Eleven to nineteen each have their own clip; for example, 17 gives 017.mp3.
            add("01${onesDigit}.mp3")
        } else if (tensDigit != 0 && onesDigit == 0) {
            add("0${tensDigit}0.mp3")
        } else if (tensDigit != 0 && onesDigit != 0) {
            // Other two-digit endings split into tens then ones: 43 gives 040.mp3, 003.mp3.
            add("0${tensDigit}0.mp3")
            add("00${onesDigit}.mp3")
        } else if (tensDigit == 0 && onesDigit != 0) {
            add("00${onesDigit}.mp3")
        }
        if ((hundredsDigit == 0) && (tensDigit == 0) && (onesDigit == 0)) {//歸零~方便命名
            add("000.mp3")
        }
        //小数点
        if (temperature != 0.0f) {
            // Any nonzero reading, even 38.0, is followed by point.mp3 and the first decimal; only
            // exactly 0.0 skips this.
            add("point.mp3")
            add("00${decimalNumber1}.mp3")
            // Only a decimalNumber of 2, as Basal passes, adds the second decimal; 36.57 gives 7
            // via 365.7 and 0.7.
            if (decimalNumber == 2) {
                add("00${decimalNumber2}.mp3")
            }
        }
    }

    fun temperatureSuffixRes(scale: TemperatureScale): List<String> = mutableListOf<String>().apply {
        when (scale) {
            TemperatureScale.C -> add("degree_c.mp3")
            TemperatureScale.F -> add("degree_f.mp3")
            else -> {}
        }
    }
}

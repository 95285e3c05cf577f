/*
 * Turns a temperature reading into an ordered list of Android raw resource ids for Chinese voice
 * clips, which are meant to be played one after another. getRes picks the sentence shape by
 * MeasurementPart. Pacifier gets the scale word, the spoken number and the degree word. Liquid
 * gets the number and the degree word. Basal is like Pacifier but with two decimal digits. Every
 * id comes from ResourceMethod.getRawResId by clip name, and each builder treats an id of 0 as
 * unusable, returning an empty list rather than a partial one.
 */
package com.evvavik.bbt_evvavik.methods.language.download.zh

import android.content.Context

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.Calculation
import com.evvavik.bbt_evvavik.methods.ResourceMethod
import com.evvavik.bbt_evvavik.methods.TemperatureScale

import kotlin.math.roundToInt

object VoiceOriginalType {

    /**
     * Any part other than the three handled gives an empty list, so the caller gets nothing to
     * play.
     */
    fun getRes(part: MeasurementPart, temperature: Float, scale: TemperatureScale, context: Context): List<Int> {
        return when (part) {
            MeasurementPart.Pacifier -> getPacifierVoiceRes(temperature, scale, context)
            MeasurementPart.Liquid -> getLiquidVoiceRes(temperature, context)
            MeasurementPart.Basal -> getBasalVoiceRes(temperature, scale, context)
            else -> emptyList()
        }
    }

    /**
     * Returns one id without the 0 check that the other builders apply, so an id of 0 is returned
     * as is.
     */
    fun getLanguageNameRes(context: Context): List<Int>  {
        val listLanguage = mutableListOf<Int>()
        listLanguage.add(ResourceMethod.getRawResId("chinese_999", context))
        return listLanguage
    }

    fun getPacifierVoiceRes(temperature: Float, scale: TemperatureScale, context: Context): List<Int> {
        val listPacifier = mutableListOf<Int>()

        // Each helper already drops its own 0 ids, so a failed prefix or suffix lookup shortens
        // the sentence instead of emptying it, and the check below only sees nonzero ids.
        temperaturePrefixRes(scale, context).forEach { listPacifier.add(it) }
        numberRes(temperature, context).forEach { listPacifier.add(it) }
        temperatureSuffixRes(context).forEach { listPacifier.add(it) }

        // check
        if (listPacifier.contains(0)) {
            return emptyList()
        }
        return listPacifier
    }

    /**
     * Liquid readings carry no scale word, only the number and degree clips.
     */
    fun getLiquidVoiceRes(temperature: Float, context: Context): List<Int> {
        val listLiquid = mutableListOf<Int>()

        numberRes(temperature, context).forEach { listLiquid.add(it) }
        temperatureSuffixRes(context).forEach { listLiquid.add(it) }

        // check
        if (listLiquid.contains(0)) {
            return emptyList()
        }
        return listLiquid
    }

    fun getBasalVoiceRes(temperature: Float, scale: TemperatureScale, context: Context): List<Int> {
        val listBasal = mutableListOf<Int>()

        temperaturePrefixRes(scale, context).forEach { listBasal.add(it) }
        // Passing 2 makes numberRes append a second decimal clip after the first.
        numberRes(temperature, context, 2).forEach { listBasal.add(it) }
        temperatureSuffixRes(context).forEach { listBasal.add(it) }

        // check
        if (listBasal.contains(0)) {
            return emptyList()
        }

        return listBasal
    }

    fun temperaturePrefixRes(scale: TemperatureScale, context: Context): List<Int> {
        val list = mutableListOf<Int>()

        // Only C and F have a clip; any other scale yields an empty list, so the sentence starts
        // with the number.
        when (scale) {
            TemperatureScale.C -> list.add(ResourceMethod.getRawResId("chinese_centigrade", context))
            TemperatureScale.F -> list.add(ResourceMethod.getRawResId("chinese_fahrenheit", context))
            else -> {}
        }

        // check
        if (list.contains(0)) {
            return emptyList()
        }

        return list
    }

    fun temperatureSuffixRes(context: Context): List<Int> {
        val degreeList = mutableListOf<Int>()

        // The degree word closes every Pacifier, Liquid and Basal sentence.
        degreeList.add(ResourceMethod.getRawResId("chinese_du", context))

        // check
        if (degreeList.contains(0)) {
            return emptyList()
        }

        return degreeList
    }

    /**
     * A single beep clip id that does not depend on the temperature; the list is empty if the id
     * is 0.
     */
    fun beepRes(context: Context): List<Int> {
        val list = mutableListOf<Int>()

        list.add(ResourceMethod.getRawResId("beeper_emergency_call", context))

        // check
        if (list.contains(0)) {
            return emptyList()
        }

        return list
    }

    /**
     * Builds clip ids in spoken Chinese order: hundreds, then tens and units, then the point and
     * one or two decimal digits. Names encode values as three digits, such as chinese_030 for
     * thirty and chinese_006 for six, so 36.5 yields chinese_030, chinese_006, chinese_point and
     * then the clip for the first decimal digit.
     */
    fun numberRes(temperature: Float, context: Context, decimalNumber: Int = 1): List<Int> {
        val numberList = mutableListOf<Int>()

        // hundreds, tens and units digits of the integer part
        val temperatureInt: Int = temperature.toInt()
        // toInt truncates toward zero, so 36.9 gives 36, and % 1000 keeps at most three digits,
        // which the 0..700 range check below already ensures.
        val lastThreeDigits = temperatureInt % 1000
        val hundredsDigit = lastThreeDigits / 100
        val tensDigit = lastThreeDigits % 100 / 10
        val unitDigit = lastThreeDigits % 10
        val decimalNumber1 = Calculation.getDecimalNumber1(temperature)
        val tenths = temperature * 10
        // Second decimal digit: 36.57 * 10 = 365.7, whose fraction 0.7 times 10 rounds to 7.
        val decimalNumber2 = ((tenths - tenths.toInt()) * 10).roundToInt()

        // The digits are computed before this check, but nothing is produced for readings below 0
        // or above 700.
        if (temperature < 0 || 700f < temperature) {
            return emptyList()
        }

        if (hundredsDigit == 0) {
            if (tensDigit == 0) {
                if (unitDigit != 0) {
                    numberList.add(ResourceMethod.getRawResId("chinese_00$unitDigit", context))
                }
            } else {
                // Ten to nineteen each use a single clip, so 10 gives chinese_010 and 15 gives
                // chinese_015, not a tens clip plus a units clip.
                if (tensDigit == 1 && unitDigit == 0) {
                    numberList.add(ResourceMethod.getRawResId("chinese_0${tensDigit}0", context))
                } else if (tensDigit == 1 && unitDigit != 0) {
                    numberList.add(ResourceMethod.getRawResId("chinese_01$unitDigit", context))
                } else if (tensDigit != 0 && unitDigit == 0) {
                    numberList.add(ResourceMethod.getRawResId("chinese_0${tensDigit}0", context))
                } else if (tensDigit != 0 && unitDigit != 0) {
                    // Other two-digit values split into tens and units, so 36 gives chinese_030
                    // and then chinese_006.
                    numberList.add(ResourceMethod.getRawResId("chinese_0${tensDigit}0", context))
                    numberList.add(ResourceMethod.getRawResId("chinese_00$unitDigit", context))
                }
            }
        } else {
            // With a hundreds digit, 105 becomes chinese_100, chinese_000 (the zero clip) and
            // chinese_005, 110 becomes chinese_100 and chinese_010, and 200 is just chinese_200.
            numberList.add(ResourceMethod.getRawResId("chinese_${hundredsDigit}00", context))

            if (tensDigit == 1 && unitDigit == 0) {
                numberList.add(ResourceMethod.getRawResId("chinese_0${tensDigit}0", context))
            } else if (tensDigit == 1 && unitDigit != 0) {
                numberList.add(ResourceMethod.getRawResId("chinese_01$unitDigit", context))
            } else if (tensDigit != 0 && unitDigit == 0) {
                numberList.add(ResourceMethod.getRawResId("chinese_0${tensDigit}0", context))
            } else if (tensDigit != 0 && unitDigit != 0) {
                numberList.add(ResourceMethod.getRawResId("chinese_0${tensDigit}0", context))
                numberList.add(ResourceMethod.getRawResId("chinese_00$unitDigit", context))
            } else if (tensDigit == 0) {
                if (unitDigit != 0) {
                    numberList.add(ResourceMethod.getRawResId("chinese_000", context))
                    numberList.add(ResourceMethod.getRawResId("chinese_00$unitDigit", context))
                }
            }
        }

        // An integer part of 0, meaning readings from 0 up to below 1, would otherwise say
        // nothing, so the zero clip is added: 0.5 gives chinese_000, chinese_point and so on.
        if (hundredsDigit == 0 && tensDigit == 0 && unitDigit == 0) {
            numberList.add(ResourceMethod.getRawResId("chinese_000", context))
        }

        // Exactly 0f is read as zero alone with no decimal part, while any other value, including
        // whole numbers like 36.0, gets a point clip and at least one decimal clip.
        if (temperature != 0f) {
            numberList.add(ResourceMethod.getRawResId("chinese_point", context))
            numberList.add(ResourceMethod.getRawResId("chinese_00$decimalNumber1", context))
            if (decimalNumber == 2) {
                numberList.add(ResourceMethod.getRawResId("chinese_00$decimalNumber2", context))
            }
        }

        // check
        if (numberList.contains(0)) {
            return emptyList()
        }

        return numberList
    }

}

/*
 * Decodes a measurement payload into a temperature reading, all during construction. The init
 * block reads three 16-bit counts from fixed payload positions, each packed as four hex digits in
 * the low nibbles of consecutive bytes. It then divides the RS2 count by the RS1 count and looks
 * that ratio up in a descending ratio-to-temperature table with linear interpolation. The result
 * is stored through the temperature setter, which rescales it according to the MeasurementPart
 * given to the constructor.
 */
package com.evvavik.bbt_evvavik.methods.format

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import kotlin.experimental.and

class KdFormat503ET(value: ByteArray,part: MeasurementPart) {

    private val tag = "KdFormat503ET"
    /**
     * Selects the branch taken in the temperature setter; the constructor's part replaces this
     * default in init.
     */
    private var mPart = MeasurementPart.Object

    /**
     * RF count from payload bytes 2 to 5, decoded the same way as the other two counts.
     */
    private var RFC_RFcount = 0

    /**
     * RS1 count from bytes 6 to 9, range 0 to 0xFFFF; it is the divisor of the ratio in
     * calTemperature.
     */
    private var RFC_RS1count = 0

    /**
     * RS2 count from bytes 10 to 13; it is the dividend of that ratio.
     */
    private var RFC_RS2count = 0

    private var tempAfter = 0.0

    /**
     * The setter rescales every assigned value by mPart: Forehead maps 37.0 to 35.5 + (37.0 -
     * 33.0) / 2 = 37.5, Basal maps 365.0 to 36.5, and other parts keep the value. The -1.0 from
     * calTemperature is rescaled too, becoming 18.5 for Forehead and -0.1 for Basal. The 0.0
     * initializer sets the backing field without calling the setter.
     */
    var temperature: Double = 0.0
        set(value) {
            when (mPart) {
                MeasurementPart.Forehead -> {
                    field = 35.5 + (value - 33.0) / 2.0
                }
                MeasurementPart.Basal -> {
                    field = value / 10.0
                }
                else -> {
                    field = value
                }
            }
        }

    init {
        // mPart must be assigned before temperature below, because the setter picks its formula
        // from mPart.
        mPart = part
        // The decoders read fixed indexes up to 13, so a payload shorter than 14 bytes throws
        // ArrayIndexOutOfBoundsException here.
        setRFC_RFcount(value)
        setRFC_RS1count(value)
        setRFC_RS2count(value)
        temperature = calTemperature(RFC_RS1count.toShort(), RFC_RS2count.toShort())
    }

    /**
     * 說明:資料處理運算設定RFcount的值
     */
    private fun setRFC_RFcount(payload: ByteArray) {
        // Each byte gives only its low nibble as one hex digit, weighted 0x1000, 0x100, 0x10 and
        // 1. Low nibbles 1, 2, 3, 4 give 0x1234 = 4660. High nibbles are ignored, and the result
        // stays within 0 to 65535.
        RFC_RFcount =
            payload[2].and(0x0F)  * 0x1000 +
                    payload[3].and(0x0F)  * 0x0100 +
                    payload[4].and(0x0F)  * 0x0010 +
                    payload[5].and(0x0F)
    }

    /**
     * 說明: 資料處理運算設定RS1的值
     */
    private fun setRFC_RS1count(payload: ByteArray) {
        RFC_RS1count =
            payload[6].and(0x0F)  * 0x1000 +
                    payload[7].and(0x0F)  * 0x0100 +
                    payload[8].and(0x0F)  * 0x0010 +
                    payload[9].and(0x0F)
    }

    /**
     * 說明: 資料處理運算設定RS2的值
     */
    private fun setRFC_RS2count(payload: ByteArray) {
        RFC_RS2count =
            payload[10].and(0x0F)  * 0x1000 +
                    payload[11].and(0x0F) * 0x0100 +
                    payload[12].and(0x0F) * 0x0010 +
                    payload[13].and(0x0F)
    }

    /**
     * 说明: 算出体温度
     */
    private fun calTemperature(RS1: Short, RS2: Short): Double {
        // If RS1 is zero, the ratio is infinite or NaN, and each of those cases ends in -1.0
        // below.
        val RFC_RS1RS2 = RS2 /RS1.toDouble()

        // Rows run from 10.0 to 90.0 in one-degree steps with strictly decreasing ratios, and the
        // search below depends on that order.
        val map = arrayOf(
            D83TemperatureRatioMap(10.0, 3.29052304761905),
            D83TemperatureRatioMap(11.0, 3.12994514285714),
            D83TemperatureRatioMap(12.0, 2.98876914285714),
            D83TemperatureRatioMap(13.0, 2.85441752380952),
            D83TemperatureRatioMap(14.0, 2.72372228571429),
            D83TemperatureRatioMap(15.0, 2.60483885714286),
            D83TemperatureRatioMap(16.0, 2.48427428571429),
            D83TemperatureRatioMap(17.0, 2.37368990476190),
            D83TemperatureRatioMap(18.0, 2.26739161904762),
            D83TemperatureRatioMap(19.0, 2.16503580952381),
            D83TemperatureRatioMap(20.0, 2.07274780952381),
            D83TemperatureRatioMap(21.0, 1.98171771428571),
            D83TemperatureRatioMap(22.0, 1.89504152380952),
            D83TemperatureRatioMap(23.0, 1.81291314285714),
            D83TemperatureRatioMap(24.0, 1.73372952380952),
            D83TemperatureRatioMap(25.0, 1.65966704761905),
            D83TemperatureRatioMap(26.0, 1.58889866666667),
            D83TemperatureRatioMap(27.0, 1.52129638095238),
            D83TemperatureRatioMap(28.0, 1.45915657142857),
            D83TemperatureRatioMap(29.0, 1.39664800000000),
            D83TemperatureRatioMap(30.0, 1.33873409523810),
            D83TemperatureRatioMap(31.0, 1.28142590476190),
            D83TemperatureRatioMap(32.0, 1.22781600000000),
            D83TemperatureRatioMap(33.0, 1.17749828571429),
            D83TemperatureRatioMap(34.0, 1.12768914285714),
            D83TemperatureRatioMap(35.0, 1.08303542857143),
            D83TemperatureRatioMap(36.0, 1.03861600000000),
            D83TemperatureRatioMap(37.0, 1.00120000000000),
            D83TemperatureRatioMap(38.0, 0.958126857142857),
            D83TemperatureRatioMap(39.0, 0.920388571428571),
            D83TemperatureRatioMap(40.0, 0.884727619047619),
            D83TemperatureRatioMap(41.0, 0.849246476190476),
            D83TemperatureRatioMap(42.0, 0.815508571428572),
            D83TemperatureRatioMap(43.0, 0.782018285714286),
            D83TemperatureRatioMap(44.0, 0.753348571428572),
            D83TemperatureRatioMap(45.0, 0.724007619047619),
            D83TemperatureRatioMap(46.0, 0.694403047619048),
            D83TemperatureRatioMap(47.0, 0.667699047619048),
            D83TemperatureRatioMap(48.0, 0.643252571428572),
            D83TemperatureRatioMap(49.0, 0.619332571428571),
            D83TemperatureRatioMap(50.0, 0.595457142857143),
            D83TemperatureRatioMap(51.0, 0.57394019047619),
            D83TemperatureRatioMap(52.0, 0.552731428571429),
            D83TemperatureRatioMap(53.0, 0.532344122137405),
            D83TemperatureRatioMap(54.0, 0.513667938931298),
            D83TemperatureRatioMap(55.0, 0.494197411850236),
            D83TemperatureRatioMap(56.0, 0.475177904761905),
            D83TemperatureRatioMap(57.0, 0.458502130134497),
            D83TemperatureRatioMap(58.0, 0.44127840785169),
            D83TemperatureRatioMap(59.0, 0.424886857142857),
            D83TemperatureRatioMap(60.0, 0.410611399491094),
            D83TemperatureRatioMap(61.0, 0.39683358778626),
            D83TemperatureRatioMap(62.0, 0.382442748091603),
            D83TemperatureRatioMap(63.0, 0.368109541984733),
            D83TemperatureRatioMap(64.0, 0.355565648854962),
            D83TemperatureRatioMap(65.0, 0.342465401672119),
            D83TemperatureRatioMap(66.0, 0.329920380952381),
            D83TemperatureRatioMap(67.0, 0.319381105052708),
            D83TemperatureRatioMap(68.0, 0.308458131588513),
            D83TemperatureRatioMap(69.0, 0.297992831697564),
            D83TemperatureRatioMap(70.0, 0.288337062886223),
            D83TemperatureRatioMap(71.0, 0.277690612868048),
            D83TemperatureRatioMap(72.0, 0.266956292257361),
            D83TemperatureRatioMap(73.0, 0.257859047619048),
            D83TemperatureRatioMap(74.0, 0.249201092693566),
            D83TemperatureRatioMap(75.0, 0.24071881134133),
            D83TemperatureRatioMap(76.0, 0.231631235187205),
            D83TemperatureRatioMap(77.0, 0.223300639767357),
            D83TemperatureRatioMap(78.0, 0.215947606688477),
            D83TemperatureRatioMap(79.0, 0.209287929480189),
            D83TemperatureRatioMap(80.0, 0.202412213740458),
            D83TemperatureRatioMap(81.0, 0.195242012359142),
            D83TemperatureRatioMap(82.0, 0.189439382042894),
            D83TemperatureRatioMap(83.0, 0.183558778625954),
            D83TemperatureRatioMap(84.0, 0.176548920392585),
            D83TemperatureRatioMap(85.0, 0.170035877862595),
            D83TemperatureRatioMap(86.0, 0.165081328244275),
            D83TemperatureRatioMap(87.0, 0.159701908396947),
            D83TemperatureRatioMap(88.0, 0.154846809160305),
            D83TemperatureRatioMap(89.0, 0.149503982551799),
            D83TemperatureRatioMap(90.0, 0.14456092693566)
        )

        var row = 0
        // Finds the first row whose ratio is below the measured ratio, so the measured ratio lies
        // between that row and the one before it.
        while (row < map.size) {
            // The comparison is strict, so a ratio equal to a row's value moves on to the next
            // row, where the interpolation fraction is zero and the result is exactly that row's
            // temperature.
            if (RFC_RS1RS2 > map[row].ratio) {
                // A match on the first row means the ratio is above the 10.0 entry, and -1.0 is
                // returned. Otherwise the result is interpolated within the one-degree step. For
                // ratio 1.02, the first smaller row is 37.0 (1.0012), giving 36.0 + (1.038616 -
                // 1.02) / (1.038616 - 1.0012) ≈ 36.50.
                return if (row == 0) {
                    -1.00
                } else {
                    //值再傳成等差方程式
                    ((map[row - 1].ratio - RFC_RS1RS2) /
                            (map[row - 1].ratio - map[row].ratio)
                            + map[row - 1].temperature)
                }
            }
            row++
        }
        // Reached when the ratio is at or below the 90.0 row's ratio, or is NaN, since then no row
        // matches.
        return -1.00
    }
}

/*
 * Parses the raw bytes of a thermometer tag's NDEF record. Each step searches for the bytes 0x02,
 * 'e', 'n' and falls back to index 0 if they are absent. The byte three places after the match is
 * the device type, and the low nibble of the next byte is the part. Everything from the type byte
 * onward goes to KdFormat503ET for the temperature. init must run before any getter, because part,
 * nfcbytes and the temperatures are set only for supported types.
 */
package com.evvavik.bbt_evvavik.methods.nfc

import android.util.Log
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.methods.format.KdFormat503ET
import kotlin.collections.plus
import kotlin.math.roundToInt

open class NfcReader {
    private val tag = "NfcReader"

    protected lateinit var part: MeasurementPart
    protected lateinit var nfcbytes: ByteArray
    protected var isSupport = false

    protected lateinit var kdFormat503ET: KdFormat503ET

    protected var temperatureC = 0
    protected var temperatureF = 0

    protected fun init(data: ByteArray) {
        if (data.isNotEmpty()) {
            checkDevice(data)
        } else {
            isSupport = false
        }
    }

    /**
     * 檢查是否支援之版本
     */
    private fun checkDevice(data: ByteArray) {
        val c = getDType(data).toInt().toChar()
        if (c == 'f'
            || c == 'P'
            || c == 'Q'
            || c == 'R'
        ) {
            // setPType has to run first because the lateinit part is passed into KdFormat503ET.
            setPType(data)
            this.isSupport = true
            nfcbytes = ndefFormat503ET(data)
            kdFormat503ET = KdFormat503ET(nfcbytes, part)
            val temp = kdFormat503ET.temperature
            val tmpF = kdFormat503ET.temperature * 9 / 5 + 32
            // Both scales are stored as rounded tenths: 36.54 C gives 365, and 36.54 * 9 / 5 + 32
            // = 97.772 F gives 978.
            setTempC((temp * 10.0).roundToInt())
            setTempF((tmpF * 10.0).roundToInt())
        } else {
            // Only the device type characters f, P, Q and R count as supported; any other type
            // leaves part, nfcbytes and the temperatures unset.
            this.isSupport = false
        }
    }

    private fun getDType(data: ByteArray): Byte {
        var i = 0
        val searchEnd = data.size - 2
        // The last start checked is size - 3, so the three-byte comparison stays inside the array.
        while (i < searchEnd) {
            if (data[0 + i] == '\u0002'.code.toByte() && data[1 + i] == 'e'.code
                    .toByte() && data[2 + i] == 'n'.code.toByte()
            ) {
                break
            }
            i++
        }
        // 找不到 LANG Code 時從 0 開始
        if (i >= searchEnd) i = 0
        val index = i + 3
        return data[index]
    }

    private fun setPType(data: ByteArray) {
        var i = 0
        val searchEnd = data.size - 2
        while (i < searchEnd) {
            if (data[0 + i] == '\u0002'.code.toByte() && data[1 + i] == 'e'.code
                    .toByte() && data[2 + i] == 'n'.code.toByte()
            ) {
                break
            }
            i++
        }
        // 找不到 LANG Code 時從 0 開始
        if (i >= searchEnd) i = 0
        Log.d(tag, "getHexStr =" + Helper.getHexStr(data))
        Log.d(tag, "index =" + i)
        // Only the low four bits are used: a byte 0x23 gives code 3, Forehead, and codes 0 or 9 to
        // 15 fall to Object.
        val partCode = data[4 + i].toInt() and 0x0F
        part = when (partCode.toByte()) {
            0x01.toByte() -> MeasurementPart.Ambient
            0x02.toByte() -> MeasurementPart.Axillary
            0x03.toByte() -> MeasurementPart.Forehead
            0x04.toByte() -> MeasurementPart.Liquid
            0x05.toByte() -> MeasurementPart.Animal
            0x06.toByte() -> MeasurementPart.Pacifier
            0x07.toByte() -> MeasurementPart.HotWater
            0x08.toByte() -> MeasurementPart.Ear
            else -> MeasurementPart.Object
        }
        Log.d(tag, "part =" + part)
    }

    protected fun getPType(): MeasurementPart {
        return part
    }

    private fun ndefFormat503ET(data: ByteArray): ByteArray {
        // 找 LANG Code，文本從 LANG Code 的開始 + 3 起
        var i = 0
        val searchEnd = data.size - 2
        while (i < searchEnd) {
            if (data[i + 0] == '\u0002'.code.toByte() && data[i + 1] == 'e'.code
                    .toByte() && data[i + 2] == 'n'.code.toByte()
            ) {
                break
            }
            i++
        }
        // 找不到 LANG Code 時從 0 開始
        if (i >= searchEnd) i = 0
        // For a 20-byte array with the marker at 5, this copies the 12 bytes from index 8 to the
        // end.
        val temp = ByteArray(data.size - i - 3)
        System.arraycopy(data, i + 3, temp, 0, temp.size)
        return temp
    }

    protected fun ndefFormatDefault(data: ByteArray): ByteArray {
        // 找 LANG Code
        var i = 0
        val searchEnd = data.size - 2
        while (i < searchEnd) {
            if (data[i + 0] == '\u0002'.code.toByte() && data[i + 1] == 'e'.code
                    .toByte() && data[i + 2] == 'n'.code.toByte()
            ) {
                break
            }
            i++
        }
        var realIndex = 0
        if (i < searchEnd) {
            // When the marker is found, the count byte is read five places after it; otherwise
            // index 0 is read.
            realIndex = i + 5
        } else {
            i = 0
        }
        return if (data[realIndex] <= 0 && data[realIndex] >= 10) {
            ByteArray(9 - i) + data
        } else {
            // Prepends zero bytes, as many as that byte minus i: a marker at 2 and a byte value of
            // 9 give 7 zeros. A negative difference makes ByteArray throw.
            ByteArray(data[realIndex] - i) + data
        }
    }

    protected fun isVerify(data: ByteArray): Boolean {
        // Returns the flag from the most recent init, whatever array is passed.
        return isSupport
    }

    protected fun getPayload(): ByteArray {
        return nfcbytes
    }

    protected fun setTempC(temp: Int) {
        temperatureC = temp
    }

    protected fun setTempF(temp: Int) {
        temperatureF = temp
    }

    protected fun getTempC(): Int {
        return temperatureC
    }

    protected fun getTempF(): Int {
        return temperatureF
    }
}

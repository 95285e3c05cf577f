/*
 * Checks whether an NDEF message carries the 'KD' marker and, if so, reads a measurement part byte
 * and a temperature from fixed offsets in the message bytes. Each offset is a position minus the
 * 8-byte headSize. The temperature's own offset comes from a little-endian pointer read first, so
 * init must set resultPosition before setTemperature runs.
 */
package com.evvavik.bbt_evvavik.methods.nfc

import android.nfc.NdefMessage

class BasalReader(ndefMessage: NdefMessage) {
    private val headSize:Int = 8

    private val partPosition = 129
    var part = 0

    // 2 byte
    private val nameStartPosition = 47
    var isKD = false

    // high byte / low byte
    private val temperatureStartPosition = 6

    // 2 byte, low byte / high byte
    private val resultStartPosition = 134
    private var resultPosition = 0

    var temperature = 0.0f

    var verify = false

    init {
        isKD = isKD(ndefMessage)
        if (isKD) {
            setResultStartPosition(ndefMessage)
            setPart(ndefMessage)
            setTemperature(ndefMessage)
        }
        // verify stays false when the marker is missing or no temperature was found, because
        // temperature keeps its 0.0 default in both cases.
        if (isKD && temperature != 0f) verify = true
    }

    private fun isKD(ndefMessage: NdefMessage): Boolean {
        val data = ndefMessage.toByteArray()
        val tmpPos = nameStartPosition-headSize
        val endPosition = tmpPos+1
        return data.size > endPosition && data[tmpPos] == 'K'.code.toByte() && data[endPosition] == 'D'.code.toByte()
    }

    private fun setResultStartPosition(ndefMessage: NdefMessage) {
        val data = ndefMessage.toByteArray()
        val tmpPos = resultStartPosition-headSize
        val endPosition = tmpPos+1
        if (data.size > endPosition) {
            // Little-endian: bytes 0x10 and 0x01 at indexes 126 and 127 give 16 + 1 * 256 = 272.
            resultPosition =
                TypeConverter.byteToInt(data[tmpPos]) + TypeConverter.byteToInt(data[endPosition]) * 256
        }
    }

    private fun setPart(ndefMessage: NdefMessage) {
        val data = ndefMessage.toByteArray()
        val tmpPos = partPosition-headSize
        if (data.size > tmpPos) {
            // Signed conversion: a byte 0xFF yields -1 here, unlike the unsigned reads elsewhere.
            part = data[tmpPos].toInt()
        }
    }

    private fun setTemperature(ndefMessage: NdefMessage) {
        val data = ndefMessage.toByteArray()
        val tmpPos = resultPosition-headSize + temperatureStartPosition
        val endPosition = tmpPos + 1
        // If resultPosition is still 0, tmpPos is -2, so this guard leaves temperature at 0.
        if (tmpPos >= 0 && data.size > endPosition) {
            // Big-endian hundredths: bytes 0x0E and 0x42 give (14 * 256 + 66) / 100 = 36.5.
            temperature =
                (TypeConverter.byteToInt(data[tmpPos]) * 256 + TypeConverter.byteToInt(data[endPosition])).toFloat() / 100f
        }
    }
}

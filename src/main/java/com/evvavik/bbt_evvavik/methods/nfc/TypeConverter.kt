/*
 * Converts signed Kotlin bytes to their unsigned values and combines them into an Int.
 */
package com.evvavik.bbt_evvavik.methods.nfc

object TypeConverter {
    /**
     * Unsigned bytes to int, bigEndian selects the byte order
     */
    fun byteArrayToInt(data: ByteArray, bigEndian: Boolean): Int {
        val unsignedBytes = IntArray(data.size)
        for (i in data.indices) {
            if (data[i] < 0) {
                unsignedBytes[i] = (data[i] + 256)
            } else {
                unsignedBytes[i] = data[i].toInt()
            }
        }
        // Bytes 0x01, 0x02 give 0x0102 = 258 big-endian and 0x0201 = 513 little-endian. Four bytes
        // fill the Int, so a top byte of 0x80 or more yields a negative result.
        val length = unsignedBytes.size
        var result = 0
        for (i in 0..<length) {
            if (!bigEndian) {
                result += unsignedBytes[i] shl (i * 8)
            } else {
                result += unsignedBytes[i] shl ((length - 1 - i) * 8)
            }
        }
        return result
    }

    fun byteToInt(data: Byte): Int {
        // Adding 256 maps -128..-1 to 128..255, so 0xFF, read as -1, returns 255.
        return if (data < 0) {
            (data + 256)
        } else {
            data.toInt()
        }
    }
}

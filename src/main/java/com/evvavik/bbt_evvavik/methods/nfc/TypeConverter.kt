package com.evvavik.bbt_evvavik.methods.nfc

object TypeConverter {
    /**
     * Unsigned bytes to int, bigEndian selects the byte order
     */
    fun byteArrayToInt(data: ByteArray, bigEndian: Boolean): Int {
        // Each byte is widened as unsigned, so -1 becomes 255.
        val sourceBA = IntArray(data.size)
        for (i in data.indices) {
            if (data[i] < 0) {
                sourceBA[i] = (data[i] + 256)
            } else {
                sourceBA[i] = data[i].toInt()
            }
        }
        val leng = sourceBA.size
        var data_to = 0
        for (i in 0..<leng) {
            // Little-endian puts the first byte lowest: [0x01, 0x02] gives 513, big-endian gives
            // 258.
            if (!bigEndian) {
                val t = i * 8
                val b = sourceBA[i] shl t
                data_to += b
            } else {
                val t = (leng - 1 - i) * 8
                val b = sourceBA[i] shl t
                data_to += b
            }
        }
        return data_to
    }

    fun byteToInt(data: Byte): Int {
        // For example 0xFE (-2) becomes 254.
        return if (data < 0) {
            (data + 256)
        } else {
            data.toInt()
        }
    }
}

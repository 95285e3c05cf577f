/*
 * Formats bytes as lowercase two-digit hex, each followed by a space, for log output.
 */
package com.evvavik.bbt_evvavik.methods.nfc

import kotlin.experimental.and

open class Helper {
    companion object{
        fun getHexStr(data: ByteArray): String {
            var out = ""
            // Empty input yields the literal text "null".
            if (data.isEmpty()) return "null"
            for (v in data) {
                out += String.format("%02x ", v and 0.inv().toByte())
            }
            return out
        }
    }
}

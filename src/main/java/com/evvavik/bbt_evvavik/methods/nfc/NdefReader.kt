/*
 * Wraps an NDEF message, passes its raw bytes to NfcReader.init and exposes the parsed result. It
 * logs the result when the device type is supported.
 */
package com.evvavik.bbt_evvavik.methods.nfc

import android.nfc.NdefMessage
import android.util.Log
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart

open class NdefReader
    (
    ndefMessage: NdefMessage
    ) : NfcReader() {
    private val tag = "NdefReader"
    private var data: ByteArray

    init {
        data = ndefMessage.toByteArray()
        init(data)
        Log.d(tag, "isVerify =" + isVerify(data))
        if (isVerify(data)) {
            Log.d(tag, "nfcbytes = " + Helper.getHexStr(nfcbytes))
            Log.d(tag, "getTempC = " + getTempC())
            Log.d(tag, "getTempF = " + getTempF())
            Log.d(tag, "getPType = " + getPType())
        }
    }
    fun getVerify(): Boolean {
        return isVerify(data)
    }

    fun getTemp(): Float {
        // temperatureC is kept in tenths of a degree, so 365 becomes 36.5.
        return if (isVerify(data)) getTempC().toFloat() / 10 else 0f
    }

    val measurementPart: MeasurementPart
        get() = if (isVerify(data)) getPType() else MeasurementPart.Object

}

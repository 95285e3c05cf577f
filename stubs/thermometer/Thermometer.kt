// Stand-in for the NFC thermometers (a device): builds the NDEF message a tag of each family presents for a
// temperature, in the byte layouts methods/nfc/NdefReader (KD-302x liquid, KD-3140 pacifier) and BasalReader
// (KD-2481 basal) read, and the ACTION_NDEF_DISCOVERED intent Android delivers for it.
package thermometer

import android.content.Context
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import com.evvavik.bbt_evvavik.MainActivity
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.methods.format.KdFormat503ET

object Thermometer {
    private const val RS1 = 9000

    /** A text record "en": device type 'P', part nibble, then RF, RS1 and RS2 counts as four nibble characters each. */
    fun ratioTag(part: MeasurementPart, temperature: Double): NdefMessage {
        val nibble = when (part) { MeasurementPart.Liquid -> 4; MeasurementPart.Pacifier -> 6; else -> 0 }
        // RS2 grows as the temperature falls: find the count whose reading is nearest the asked temperature.
        var low = 0; var high = 0x7FFF
        while (low < high) {
            val mid = (low + high) / 2
            if (KdFormat503ET(payload(nibble, mid), part).temperature > temperature) low = mid + 1 else high = mid
        }
        val best = listOf(low - 1, low).minByOrNull { Math.abs(KdFormat503ET(payload(nibble, it), part).temperature - temperature) }!!
        return NdefMessage(NdefRecord.createTextRecord("en", String(payload(nibble, best), Charsets.US_ASCII)))
    }

    private fun payload(nibble: Int, rs2: Int): ByteArray =
        ("P" + (0x30 + nibble).toChar() + nibbles(RS1) + nibbles(RS1) + nibbles(rs2)).toByteArray(Charsets.US_ASCII)

    private fun nibbles(value: Int) = (3 downTo 0).map { (0x30 + ((value shr (it * 4)) and 0x0F)).toChar() }.joinToString("")

    /** A text/plain record laid out as the tag memory (8-byte head not included): "KD" at 39, part at 121,
     *  a little-endian result pointer at 126, the big-endian hundredths of the reading at pointer - 2. */
    fun basalTag(temperature: Double): NdefMessage {
        val head = 3 + "text/plain".length
        val pointer = 150
        val memory = ByteArray(pointer)
        memory[39] = 'K'.code.toByte(); memory[40] = 'D'.code.toByte()
        memory[121] = MeasurementPart.Basal.ordinal.toByte()
        memory[126] = (pointer and 0xFF).toByte(); memory[127] = (pointer shr 8).toByte()
        val hundredths = Math.round(temperature * 100).toInt()
        memory[pointer - 2] = (hundredths shr 8).toByte(); memory[pointer - 1] = hundredths.toByte()
        return NdefMessage(NdefRecord.createMime("text/plain", memory.copyOfRange(head, pointer)))
    }

    /** "basal:36.52", "pacifier:37.5" or "liquid:70" */
    fun tag(spec: String): NdefMessage {
        val (family, value) = spec.split(":")
        return when (family) {
            "basal" -> basalTag(value.toDouble())
            "liquid" -> ratioTag(MeasurementPart.Liquid, value.toDouble())
            else -> ratioTag(MeasurementPart.Pacifier, value.toDouble())
        }
    }

    /** The intent Android sends MainActivity when the tag is held to the phone. */
    fun intent(context: Context, message: NdefMessage): Intent =
        Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).setClass(context, MainActivity::class.java).setType("text/plain")
            .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(message))
}

/*
 * Tests the NFC path both below and at the activity. At the lower level it covers NdefReader and
 * BasalReader on hand-built text records and Thermometer tags, KdFormat503ET's conversion of the
 * RS1 and RS2 values to degrees, each part's Low/Normal/High limits, and the clip lists the voice
 * types build. The payloads come from payload and nibbles, so each case varies only the part
 * character and the two values. The activity tests open MainActivity, send tags with newIntent and
 * pass fake time, then compare the screen text, the Measurement and Basal tables and the recorded
 * clips, using rows and until from NfcReadingsTest.
 */
package com.evvavik.bbt_evvavik.nfc

import android.content.Intent
import android.media.MediaPlayer
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.os.Environment
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import com.evvavik.bbt_evvavik.AppTestSupport.app
import com.evvavik.bbt_evvavik.AppTestSupport.screenText
import com.evvavik.bbt_evvavik.AppTestSupport.viewTexts
import com.evvavik.bbt_evvavik.MainActivity
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart.Basal
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart.Forehead
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart.Liquid
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart.Pacifier
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.Language
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.Languages
import com.evvavik.bbt_evvavik.methods.BasalSettings
import com.evvavik.bbt_evvavik.methods.LiquidSettings
import com.evvavik.bbt_evvavik.methods.PacifierSettings
import com.evvavik.bbt_evvavik.methods.TemperatureHL.High
import com.evvavik.bbt_evvavik.methods.TemperatureHL.Low
import com.evvavik.bbt_evvavik.methods.TemperatureHL.Normal
import com.evvavik.bbt_evvavik.methods.TemperatureScale.C
import com.evvavik.bbt_evvavik.methods.format.KdFormat503ET
import com.evvavik.bbt_evvavik.methods.language.download.LanguageType
import com.evvavik.bbt_evvavik.methods.language.download.Tw.VoiceTwType
import com.evvavik.bbt_evvavik.methods.language.download.czh.VoiceCzhType
import com.evvavik.bbt_evvavik.methods.language.download.en.VoiceEnType
import com.evvavik.bbt_evvavik.methods.language.download.fr.VoiceFrType
import com.evvavik.bbt_evvavik.methods.language.download.zh.VoiceOriginalType
import com.evvavik.bbt_evvavik.methods.nfc.BasalReader
import com.evvavik.bbt_evvavik.methods.nfc.NdefReader
import com.evvavik.bbt_evvavik.methods.voice.VoiceSpeaker
import com.evvavik.bbt_evvavik.nfc.Clips.pass
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import thermometer.Thermometer

@RunWith(RobolectricTestRunner::class)
class NfcRulesTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Wraps a payload as an NDEF text record with language "en", the form NdefReader gets here
     * besides Thermometer tags.
     */
    private fun textMessage(payload: String) = NdefMessage(NdefRecord.createTextRecord("en", payload))
    /**
     * Writes v's four 4-bit groups, highest first, each as '0' plus its value. For example, 10000
     * (0x2710) gives "2710", and 10012 (0x271C) gives "271<", because 12 lands on '<' rather than
     * a hex letter.
     */
    private fun nibbles(v: Int) = (3 downTo 0).joinToString("") { ('0' + ((v shr (it * 4)) and 0xF)).toString() }
    // payload: device type, part nibble, RF, RS1, RS2 (four nibble characters each)
    private fun payload(part: Char, rs1: Int, rs2: Int) = "f$part" + nibbles(0) + nibbles(rs1) + nibbles(rs2)
    /**
     * KdFormat503ET takes the part passed here, not the payload's '6', and the same values give
     * 37.0 for Pacifier but 37.5 for Forehead.
     */
    private fun kdTemperature(rs1: Int, rs2: Int, part: MeasurementPart = Pacifier) =
        KdFormat503ET(payload('6', rs1, rs2).toByteArray(), part).temperature

    @Test
    fun readersParseEachFamilysPayloadAndRejectOthers() {
        // RS2/RS1 = 10012/10000 = 1.0012, the 37.0 row of the table
        NdefReader(textMessage(payload('6', 10000, 10012))).run { assertTrue(getVerify()); assertEquals(37.0f, getTemp()); assertEquals(Pacifier, measurementPart) }
        // Replacing the leading "f4" with "P4" still reads as Liquid at 37.0, so that first
        // character is accepted as well.
        NdefReader(textMessage("P4" + payload('4', 10000, 10012).drop(2))).run { assertEquals(37.0f, getTemp()); assertEquals(Liquid, measurementPart) }
        NdefReader(textMessage(payload('3', 10000, 10012))).run { assertEquals(37.5f, getTemp()); assertEquals(Forehead, measurementPart) }
        // Part character '9' maps to Object and still verifies.
        NdefReader(textMessage(payload('9', 10000, 10012))).run { assertTrue(getVerify()); assertEquals(MeasurementPart.Object, measurementPart) }
        NdefReader(Thermometer.tag("liquid:70")).run { assertEquals(70.0f, getTemp()); assertEquals(Liquid, measurementPart) }
        // With "X" as the first character, verification fails and the reader falls back to 0 and
        // Object.
        NdefReader(textMessage("X6" + payload('6', 10000, 10012).drop(2))).run {
            assertFalse(getVerify()); assertEquals(0f, getTemp()); assertEquals(MeasurementPart.Object, measurementPart)
        }
        // NdefReader refuses a basal tag, and BasalReader below refuses a pacifier tag in turn.
        assertFalse(NdefReader(Thermometer.tag("basal:36.52")).getVerify())

        // part is compared with Basal.ordinal because BasalReader reports the part as an Int.
        BasalReader(Thermometer.tag("basal:37")).run { assertTrue(verify); assertEquals(37.0f, temperature); assertEquals(Basal.ordinal, part) }
        BasalReader(Thermometer.tag("basal:36.52")).run { assertEquals(36.52f, temperature) }
        assertFalse(BasalReader(Thermometer.tag("basal:0")).verify)
        // Overwrites byte 39 of the serialized message with 'X', after which verification must
        // fail.
        val noKd = Thermometer.tag("basal:37").toByteArray().also { it[39] = 'X'.code.toByte() }
        assertFalse(BasalReader(NdefMessage(noKd)).verify)
        assertFalse(BasalReader(Thermometer.tag("pacifier:37")).verify)
    }

    @Test
    fun tagsFailingVerificationPostNothing() {
        val clips = Clips.record()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.pass(500)
        val before = rule.screenText()
        for (message in listOf(textMessage("X6" + payload('6', 10000, 10012).drop(2)), Thermometer.tag("basal:0"))) {
            main.newIntent(Thermometer.intent(app, message))
        }
        // An NDEF intent that carries no message must be ignored as well.
        main.newIntent(Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).setClass(app, MainActivity::class.java))
        rule.pass(3000)
        // The whole screen text is compared, so any change of screen or text fails the test.
        assertEquals(before, rule.screenText())
        assertEquals(emptyList<Any>(), rows("SELECT id FROM Measurement UNION ALL SELECT id FROM Basal"))
        assertEquals(emptyList<String>(), clips)
    }

    @Test
    fun outOfRangeReadingsShownAsHOrLNotSavedNotSpoken() {
        val clips = Clips.record()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.pass(500)
        main.newIntent(Thermometer.intent(app, Thermometer.tag("pacifier:45")))
        rule.pass(3000)
        // 45 is at or above the pacifier High limit of 44, and 31 is below the Low limit of 32,
        // matching the limits checked in temperatureTableAndRanges.
        assertTrue(main.get().viewTexts().contains("H"))
        main.newIntent(Thermometer.intent(app, Thermometer.tag("pacifier:31")))
        rule.pass(3000)
        assertTrue(main.get().viewTexts().contains("L"))
        main.newIntent(Thermometer.intent(app, Thermometer.tag("basal:43.5"))) // basal range ends at 43
        rule.pass(3000)
        assertTrue(main.get().viewTexts().contains("H"))
        rule.pass(1000)
        // Out-of-range readings leave both tables empty and play no clip, even after one more
        // second.
        assertEquals(emptyList<Any>(), rows("SELECT id FROM Measurement"))
        assertEquals(emptyList<Any>(), rows("SELECT id FROM Basal"))
        assertEquals(emptyList<String>(), clips)
        // a mark tapped on the unsaved reading saves it once; the next tap updates that one row
        val basal = "SELECT round(temperature, 1), menstrualPeriod, sexBehavior FROM Basal"
        val toggles = rule.onAllNodes(hasContentDescription(app.getString(R.string.button_part)) and hasClickAction())
        toggles[0].performClick()
        // The first mark saves the 43.5 reading on screen with menstrualPeriod set.
        rule.until { rows(basal) == listOf(listOf("43.5", "1", "0")) }
        toggles[1].performClick()
        // There is still one row, so the second mark updated it.
        rule.until { rows(basal) == listOf(listOf("43.5", "1", "1")) }
    }

    @Test
    fun temperatureTableAndRanges() {
        assertEquals(37.0, kdTemperature(10000, 10012), 1e-9)
        assertEquals(36.4975, kdTemperature(10000, 10200), 1e-4) // ratio 1.02 between the 36 and 37 rows
        assertEquals(37.5, kdTemperature(10000, 10012, Forehead), 1e-9)
        // Under Basal the same values give 3.7.
        assertEquals(3.7, kdTemperature(10000, 10012, Basal), 1e-9)
        // outside the table (above the 10 row, at or below the 90 row, no RS1): -1
        for (rs2 in listOf(29700, 1300)) assertEquals(-1.0, kdTemperature(9000, rs2), 0.0)
        // A zero RS1 also gives -1.
        assertEquals(-1.0, kdTemperature(0, 10012), 0.0)
        // the table's rows fall strictly: the reading falls steadily, without jumps, from 90 to 10 degrees
        val readings = (1302..29614).map { kdTemperature(9000, it) }
        assertEquals(90.0, readings.first(), 0.05)
        assertEquals(10.0, readings.last(), 0.05)
        // Each one-step rise in RS2 must not raise the reading and must lower it by less than
        // 0.05.
        readings.zipWithNext().forEach { (a, b) -> assertTrue("$a $b", b <= a && a - b < 0.05) }

        // For the pacifier, below 32 is Low, 32 up to just under 44 is Normal, and 44 is High.
        assertEquals(listOf(Low, Normal, Normal, High), listOf(31.9f, 32f, 43.9f, 44f).map { PacifierSettings.getTemperatureHL(it) })
        // Basal is the same except that High starts at 43.
        assertEquals(listOf(Low, Normal, Normal, High), listOf(31.9f, 32f, 42.9f, 43f).map { BasalSettings.getTemperatureHL(it) })
        assertEquals(listOf(Low, Normal, High), listOf(-0.1f, 0f, 100f).map { LiquidSettings.getTemperatureHL(it) })
    }

    @Test
    fun clipListsOfTheBuiltInAndADownloadedLanguage() {
        // Maps the resource ids from getRes to entry names, so the lists read as clip names.
        fun names(ids: List<Int>) = ids.map { app.resources.getResourceEntryName(it) }
        assertEquals(listOf("chinese_centigrade", "chinese_030", "chinese_006", "chinese_point", "chinese_005", "chinese_du"),
            names(VoiceOriginalType.getRes(Pacifier, 36.5f, C, app)))
        // Liquid has no chinese_centigrade opener, and 105 is spoken as chinese_100, chinese_000,
        // chinese_005.
        assertEquals(listOf("chinese_100", "chinese_000", "chinese_005", "chinese_point", "chinese_000", "chinese_du"),
            names(VoiceOriginalType.getRes(Liquid, 105f, C, app)))
        // Basal keeps two decimals: 36.07 gives chinese_000 then chinese_007 after the point, and
        // 36.25 gives chinese_002 then chinese_005.
        assertEquals(listOf("chinese_centigrade", "chinese_030", "chinese_006", "chinese_point", "chinese_000", "chinese_007", "chinese_du"),
            names(VoiceOriginalType.getRes(Basal, 36.07f, C, app)))
        assertEquals(listOf("chinese_centigrade", "chinese_030", "chinese_006", "chinese_point", "chinese_002", "chinese_005", "chinese_du"),
            names(VoiceOriginalType.getRes(Basal, 36.25f, C, app)))
        // Ear gets no clips at all.
        assertEquals(emptyList<Int>(), VoiceOriginalType.getRes(MeasurementPart.Ear, 36.5f, C, app))

        // A downloaded pack lives in a folder named after it under the app's external Music
        // directory, and getRes returns full paths into it.
        val pack = File(app.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "english").path
        assertEquals(listOf("your_body_temperature_was", "030", "006", "point", "005", "002", "degree_c").map { "$pack/$it.mp3" },
            VoiceEnType.getRes(Basal, 36.52f, "english", C, false, app))
        assertEquals(listOf("100", "and", "002", "point", "004", "degree_c").map { "$pack/$it.mp3" },
            VoiceEnType.getRes(Liquid, 102.4f, "english", C, true, app))
        // numberRes returns bare file names, and Tw and Czh build the same list for 115.
        assertEquals(listOf("100", "015", "point", "000").map { "$it.mp3" }, VoiceTwType.numberRes(115f))
        assertEquals(VoiceTwType.numberRes(115f), VoiceCzhType.numberRes(115f))
        // French speaks the decimals as one number followed by percent: .15 gives 015 and .5 gives
        // 050.
        assertEquals(listOf("030", "006", "015", "percent", "030", "006", "050", "percent").map { "$it.mp3" },
            VoiceFrType.numberRes(36.15f) + VoiceFrType.numberRes(36.5f))

        val english = Language(3, "英語", "english", LanguageType.En, true, true)
        val clips = Clips.record()
        val players = mutableListOf<MediaPlayer>()
        // Keeps every MediaPlayer created by the calls below, so the final check also covers
        // players that played nothing.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        runBlocking {
            VoiceSpeaker.sayLanguageName(true, Languages.languages[0], app)
            VoiceSpeaker.sayLanguageName(true, english, app)
            VoiceSpeaker.sayLanguageName(false, english, app)
            VoiceSpeaker.sayTemperature(true, english, Pacifier, 44f, true, C, true, app)
            VoiceSpeaker.sayTemperature(false, english, Liquid, 70f, true, C, true, app)
        }
        // The five calls produce only two clips, one built-in and one from the english pack.
        assertEquals(listOf("chinese_999", "english/999.mp3"), clips)
        assertTrue(players.all { shadowOf(it).state == ShadowMediaPlayer.State.END }) // each player is released
    }
}

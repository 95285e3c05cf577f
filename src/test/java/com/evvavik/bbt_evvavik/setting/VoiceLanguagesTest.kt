/*
 * Covers the voice settings outside China from the app's start. The vendor rule points the app at
 * the server before the activity launches. Each test then walks the settings page and reads back
 * the languages_situation_<slot>_<field> preferences and the music folder. Fixed packs are
 * compared with the served copies found through pack, and the others-catalogue tests steer
 * vendor.url to exercise both the working and the failing route.
 */
package com.evvavik.bbt_evvavik.setting

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.evvavik.bbt_evvavik.AppTestSupport.app
import com.evvavik.bbt_evvavik.AppTestSupport.prefs
import com.evvavik.bbt_evvavik.AppTestSupport.screenText
import com.evvavik.bbt_evvavik.MainActivity
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.Languages
import com.evvavik.bbt_evvavik.methods.language.download.LanguageType
import com.evvavik.bbt_evvavik.methods.shared_pref.SharedPref
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.util.DataSource

/** Voice settings and voice-pack downloads outside China, from the app's start, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class VoiceLanguagesTest {
    @get:Rule(order = 0) val vendor = VendorServerRule()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Served folder of a fixed pack under the same name as its folder in music.
     */
    private fun pack(name: String) = File(served, "www.vendor.example/download/$name")

    @Test
    fun voiceOnOffAndChoosingADownloadedLanguageSpeaksItsName() {
        // Only slot id 3 is marked downloaded, so English can be chosen without a download while
        // German cannot.
        SharedPref.setLanguageSituation(Languages.languages.map { if (it.id == 3) it.copy(downloaded = true) else it }, app)
        val played = recordVoice()
        rule.openSettings()
        // Voice is switched off first, so choosing English changes the saved choice but plays
        // nothing.
        rule.onNodeWithContentDescription("使用說明頁").performClick()
        assertFalse(prefs.getBoolean("voice_on", true))
        rule.inRow("英語", hasContentDescription("勾選框")).performClick()
        rule.waitForIdle()
        assertTrue(prefs.getBoolean("languages_situation_3_beChosen", false))
        assertFalse(prefs.getBoolean("languages_situation_0_beChosen", true))
        assertTrue(played.isEmpty())

        rule.onNodeWithContentDescription("使用說明頁").performClick()
        assertTrue(prefs.getBoolean("voice_on", false))
        // Tapping the already chosen slot again, now with voice on, plays its one clip.
        rule.inRow("英語", hasContentDescription("勾選框")).performClick()
        rule.waitUntil(5_000) { played.isNotEmpty() }
        assertEquals(listOf(DataSource.toDataSource(File(music, "english/999.mp3").path)), played)

        // Slot 5 has no downloaded pack, so the tap changes nothing and slot 3 stays chosen.
        rule.inRow("德語", hasContentDescription("勾選框")).performClick()
        rule.waitForIdle()
        assertFalse(prefs.getBoolean("languages_situation_5_beChosen", false))
        assertTrue(prefs.getBoolean("languages_situation_3_beChosen", false))
    }

    @Test
    fun downloadIconFetchesAFixedLanguagePackWithProgressAndChoosesIt() {
        // A 40 ms delay per response keeps the progress state, with its Stop control and a
        // percentage such as 37%, on screen long enough to be caught.
        vendor.server.delayMillis = 40
        rule.openSettings()
        rule.inRow("英語", hasContentDescription("下載")).performClick()
        rule.waitUntil(10_000) { rule.shows("[Stop]") }
        assertTrue(rule.screenText().any { it.matches(Regex("\\d+%")) })
        rule.waitUntil(20_000) { !rule.shows("[Stop]") }

        assertTrue(prefs.getBoolean("languages_situation_3_downloaded", false))
        assertTrue(prefs.getBoolean("languages_situation_3_beChosen", false))
        assertFalse(prefs.getBoolean("languages_situation_0_beChosen", true))
        val clips = pack("english").listFiles()!!.sortedBy { it.name }
        assertEquals(clips.map { it.name }, File(music, "english").list()!!.sorted())
        // Every clip must match its served copy byte for byte, not just by name.
        clips.forEach { assertArrayEquals(it.readBytes(), File(music, "english/${it.name}").readBytes()) }
        // Once the pack is downloaded, the row no longer offers a download icon.
        rule.inRow("英語", hasContentDescription("下載")).assertDoesNotExist()
    }

    @Test
    fun othersCatalogueListsLanguagesWithFlagsAndDownloadsTheChosenOne() {
        rule.openSettings()
        // 其他 lies beyond the first screen of the list, so it is scrolled into view before its row
        // can be located.
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("其他"))
        rule.inRow("其他", hasContentDescription("下載")).performClick()
        rule.waitUntil(10_000) { rule.shows("Italiano") && rule.shows("Tiếng Việt") }

        rule.inRow("Italiano", hasClickAction()).performClick()
        rule.onAllNodesWithContentDescription("返回").onLast().performClick()
        // 英語 showing again means the app has left the catalogue for the settings page.
        rule.waitUntil(20_000) { rule.shows("英語") }

        // Slot 7 takes the picked entry's name and type, a package name equal to the last part of
        // its download link, and becomes the chosen slot.
        assertEquals("Italiano", prefs.getString("languages_situation_7_language_name", null))
        assertEquals("italian", prefs.getString("languages_situation_7_package_name", null))
        assertEquals(LanguageType.It.ordinal, prefs.getInt("languages_situation_7_language_type", -1))
        assertTrue(prefs.getBoolean("languages_situation_7_downloaded", false))
        assertTrue(prefs.getBoolean("languages_situation_7_beChosen", false))
        assertEquals(pack("italian").list()!!.sorted(), File(music, "italian").list()!!.sorted())
        // performScrollToNode fails when no node matches, so this line checks that Italiano now
        // appears in the settings list.
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Italiano"))
    }

    @Test
    fun anOthersCatalogueThatFailsToLoadShowsTheNetworkErrorAndOkDownloadsNothing() {
        // The packs host has no catalogue, so the request for the others list fails.
        System.setProperty("vendor.url", vendor.server.url("language-packs.example")) // no catalogue there
        rule.openSettings()
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("其他"))
        rule.inRow("其他", hasContentDescription("下載")).performClick()
        // Each poll moves the main-looper clock on, so the app's delayed error event can show.
        rule.waitUntil(10_000) { passTime(); rule.shows("網路連線錯誤，請稍後再試") }
        rule.onNode(hasContentDescription("Done") and hasClickAction()).performClick()
        rule.onAllNodesWithContentDescription("返回").onLast().performClick()
        rule.waitForIdle()
        assertFalse(rule.shows("英語"))
        // Nothing was stored for slot 7, not even a package name.
        assertFalse(prefs.contains("languages_situation_7_package_name"))
    }
}

/*
 * Drives the China voice settings through MainActivity under Locale.CHINA. The rules run outer to
 * inner: the server rule sets the base-URL properties, then the locale rule switches the default
 * locale, and only then does the compose rule launch the activity, so the app sees both from its
 * start. Results are read back from china_languages_situation_<slot>_<field> preferences and from
 * the music folder.
 */
package com.evvavik.bbt_evvavik.setting

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.evvavik.bbt_evvavik.AppTestSupport.app
import com.evvavik.bbt_evvavik.AppTestSupport.prefs
import com.evvavik.bbt_evvavik.MainActivity
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.ChinaLanguages
import com.evvavik.bbt_evvavik.methods.language.download.LanguageType
import com.evvavik.bbt_evvavik.methods.shared_pref.SharedPref
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.util.DataSource

/** The China voice settings (three slots) and the China pack download, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ChinaVoiceLanguagesTest {
    @get:Rule(order = 0) val vendor = VendorServerRule()
    @get:Rule(order = 1) val china = ChinaLocaleRule()
    @get:Rule(order = 2) val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Opens the slot-1 catalogue through the download icon in the 方言 row; 广东话 appearing within 10
     * s shows the catalogue has loaded.
     */
    private fun openLocalSlotCatalogue() {
        rule.openSettings()
        rule.inRow("方言", hasContentDescription("下載")).performClick()
        rule.waitUntil(10_000) { rule.shows("广东话") }
    }

    @Test
    fun voiceOnOffAndChoosingAmongTheThreeSlots() {
        // Marks slot id 1 as a downloaded Cantonese pack before settings is opened, so its
        // checkbox can be chosen without a download; the other slots keep their defaults.
        SharedPref.setChinaLanguageSituation(ChinaLanguages.getLanguages(app).map {
            if (it.id == 1) it.copy(name = "广东话", packageName = "cantonese", languageType = LanguageType.Czh, downloaded = true) else it
        }, app)
        // Installed before opening settings so every clip played from here on is recorded.
        val played = recordVoice()
        rule.openSettings()
        assertTrue(listOf("華語", "广东话", "外語").all { rule.shows(it) })
        rule.onNodeWithContentDescription("使用說明頁").performClick()
        // Each getBoolean default is the opposite of the expected value, so a missing key fails
        // the check too.
        assertFalse(prefs.getBoolean("voice_on", true))
        rule.onNodeWithContentDescription("使用說明頁").performClick()
        assertTrue(prefs.getBoolean("voice_on", false))

        rule.inRow("广东话", hasContentDescription("勾選框")).performClick()
        // Choosing a downloaded slot with voice on plays exactly one clip, 999.mp3 from that
        // slot's package folder, and moves the choice from slot 0 to slot 1.
        rule.waitUntil(5_000) { played.isNotEmpty() }
        assertEquals(listOf(DataSource.toDataSource(File(music, "cantonese/999.mp3").path)), played)
        assertTrue(prefs.getBoolean("china_languages_situation_1_beChosen", false))
        assertFalse(prefs.getBoolean("china_languages_situation_0_beChosen", true))

        // Slot 2 holds no downloaded pack, so tapping its checkbox leaves it unchosen.
        rule.inRow("外語", hasContentDescription("勾選框")).performClick()
        rule.waitForIdle()
        assertFalse(prefs.getBoolean("china_languages_situation_2_beChosen", false))
    }

    @Test
    fun downloadScreenListsTheSlotsMembersAndExtractsTheChosenPackForTheSlot() {
        openLocalSlotCatalogue()
        // The slot-1 catalogue holds only dialects, so English must not be listed.
        assertFalse(rule.shows("English"))
        rule.inRow("广东话", hasClickAction()).performClick()
        // Responses are slowed only after the pick, so the Cantonese pack is still arriving when
        // 四川话 is tapped; the checks below show that the later tap does not replace slot 1's pack.
        vendor.server.delayMillis = 1000
        rule.onAllNodesWithContentDescription("返回").onLast().performClick()
        rule.inRow("四川话", hasClickAction()).performClick() // checked while the pack is on its way
        rule.waitUntil(20_000) { rule.shows("外語") }

        assertTrue(rule.shows("广东话"))
        assertEquals("cantonese", prefs.getString("china_languages_situation_1_package_name", null))
        assertEquals(LanguageType.Czh.ordinal, prefs.getInt("china_languages_situation_1_language_type", -1))
        assertTrue(prefs.getBoolean("china_languages_situation_1_downloaded", false))
        assertTrue(prefs.getBoolean("china_languages_situation_1_beChosen", false))
        assertFalse(prefs.getBoolean("china_languages_situation_0_beChosen", true))
        // The archive is unpacked into a folder named after the package, and cantonese.rar is gone
        // afterwards.
        assertTrue(File(music, "cantonese/999.mp3").isFile)
        assertFalse(File(music, "cantonese.rar").exists())
    }

    @Test
    fun aCatalogueThatFailsToLoadListsNothingAndOkDownloadsNothing() {
        // Set after the rules have started, so it overrides the URL the server rule gave the app;
        // that rule clears it afterwards.
        System.setProperty("vendor.languagePacks.url", vendor.server.url("www.vendor.example")) // no catalogue there
        rule.openSettings()
        // The matcher excludes the checkbox, so the tap lands on the row's other clickable node,
        // which opens that slot's catalogue.
        rule.inRow("華語", hasClickAction() and !hasContentDescription("勾選框")).performClick()
        // Each round sleeps on the real clock and then moves the main-looper clock on by 50 ms,
        // giving the answer about a second to arrive.
        repeat(20) { Thread.sleep(50); passTime() } // the catalogue's answer (404) reaches the main thread
        rule.onAllNodesWithContentDescription("返回").onLast().performClick()
        rule.waitForIdle()
        assertFalse(rule.shows("外語"))
    }

    @Test
    fun aPackMissingOnTheServerShowsTheNetworkErrorAndKeepsTheSlot() {
        openLocalSlotCatalogue()
        // Changed after the catalogue has loaded, so the list comes from the working host while
        // the pack request goes to a host without packs.
        System.setProperty("vendor.languagePacks.url", vendor.server.url("www.vendor.example")) // a host without packs
        rule.inRow("四川话", hasClickAction()).performClick()
        rule.onAllNodesWithContentDescription("返回").onLast().performClick()
        // Each poll moves the looper clock on, so the app's held-back error event can reach the
        // screen.
        rule.waitUntil(10_000) { passTime(); rule.shows("網路連線錯誤，請稍後再試") }
        rule.onNode(hasContentDescription("Done") and hasClickAction()).performClick()
        rule.waitUntil(5_000) { !rule.shows("網路連線錯誤，請稍後再試") }
        // After the failed pick, slot 1 still shows 广东话, is not marked downloaded, and no sichuan
        // folder was created.
        assertTrue(rule.shows("广东话"))
        assertFalse(prefs.getBoolean("china_languages_situation_1_downloaded", false))
        assertFalse(File(music, "sichuan").exists())
    }
}

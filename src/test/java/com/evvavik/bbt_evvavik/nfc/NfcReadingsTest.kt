/*
 * Drives MainActivity with NFC intents that Thermometer builds from tag strings such as
 * "pacifier:37.6", sent either at launch or by newIntent to a running activity. After Clips.pass
 * lets fake time go by, each test checks three outputs: the text on screen through viewTexts, rows
 * read with raw SQL through rows, and the clip names Clips.record collected in play order. Room
 * writes finish on other threads, so checks that expect a row go through until, which polls, while
 * checks that expect nothing run right after a fixed pass. rows and until are top-level, so
 * NfcRulesTest in the same package uses them too.
 */
package com.evvavik.bbt_evvavik.nfc

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import com.evvavik.bbt_evvavik.AppTestSupport.app
import com.evvavik.bbt_evvavik.AppTestSupport.database
import com.evvavik.bbt_evvavik.AppTestSupport.viewTexts
import com.evvavik.bbt_evvavik.AppTestSupport.writesDone
import com.evvavik.bbt_evvavik.MainActivity
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.Language
import com.evvavik.bbt_evvavik.methods.language.download.LanguageType
import com.evvavik.bbt_evvavik.methods.shared_pref.SharedPref
import com.evvavik.bbt_evvavik.nfc.Clips.pass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import thermometer.Thermometer

/** A thermometer tag held to the phone, from MainActivity to the result screen, the database and the voice. */
@RunWith(RobolectricTestRunner::class)
class NfcReadingsTest {
    /**
     * The rule is empty because Robolectric builds the activities; it only finds nodes and
     * supplies the Compose clock that pass advances.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun pacifierTagAtLaunch_savedForCurrentUser_shownAndSpokenWithFeverBeep() {
        // Set before the activity exists, so the reading is saved under user 3.
        SharedPref.setUserId(3, app)
        val clips = Clips.record()
        val main = Robolectric.buildActivity(MainActivity::class.java, Thermometer.intent(app, Thermometer.tag("pacifier:37.6"))).setup()
        rule.pass(4000)
        assertTrue(main.get().viewTexts().contains("37.6"))
        // round(…, 1) turns the stored float, which is not exactly 37.6, into the text "37.6".
        rule.until { rows("SELECT round(temperature, 1), part, userId FROM Measurement") == listOf(listOf("37.6", "Pacifier", "3")) }
        assertEquals(listOf("chinese_centigrade", "chinese_030", "chinese_007", "chinese_point", "chinese_006", "chinese_du",
            "beeper_emergency_call"), clips)
    }

    @Test
    fun liquidTagWhileOpen_shownNotSavedWithMilkBeep() {
        val clips = Clips.record()
        val main = open()
        // The tag reaches the activity that is already open, through its new-intent path rather
        // than at creation.
        main.newIntent(Thermometer.intent(app, Thermometer.tag("liquid:70")))
        rule.pass(3000)
        assertTrue(main.get().viewTexts().contains("70.0"))
        // Checked right after the pass, without until, because a liquid reading must leave the
        // table empty; its clips also lack the chinese_centigrade opener.
        assertEquals(emptyList<List<String>>(), rows("SELECT * FROM Measurement"))
        assertEquals(listOf("chinese_070", "chinese_point", "chinese_000", "chinese_du", "beeper_emergency_call"), clips)
    }

    @Test
    fun basalTagWhileOpen_savedThenMensesAndSexMarkedOnTheSameRow() {
        val clips = Clips.record()
        val main = open()
        main.newIntent(Thermometer.intent(app, Thermometer.tag("basal:36.52")))
        rule.pass(3000)
        assertTrue(main.get().viewTexts().contains("36.52"))
        val basal = "SELECT id, round(temperature, 2), menstrualPeriod, sexBehavior FROM Basal"
        // The id is unknown until the row exists, so this check drops the first column and the
        // next line captures it.
        rule.until { rows(basal).map { it.drop(1) } == listOf(listOf("36.52", "0", "0")) }
        val id = rows(basal)[0][0]
        // Both mark buttons share one content description; the checks below show the first sets
        // menstrualPeriod and the second sexBehavior.
        val toggles = rule.onAllNodes(hasContentDescription(app.getString(R.string.button_part)) and hasClickAction())
        toggles[0].performClick()
        // The same id after each tap shows that a mark updates the saved row instead of adding a
        // new one.
        rule.until { rows(basal) == listOf(listOf(id, "36.52", "1", "0")) }
        toggles[1].performClick()
        rule.until { rows(basal) == listOf(listOf(id, "36.52", "1", "1")) }
        assertEquals(listOf("chinese_centigrade", "chinese_030", "chinese_006", "chinese_point", "chinese_005", "chinese_002",
            "chinese_du"), clips)
    }

    @Test
    fun downloadedLanguageChosen_readingSpokenFromItsPackThenBuiltInBeep() {
        // Picks the downloaded "english" pack, so the spoken value comes from that folder and only
        // the beeper stays a raw resource.
        SharedPref.setLanguageSituation(listOf(Language(3, "英語", "english", LanguageType.En, true, true)), app)
        val clips = Clips.record()
        val main = open()
        main.newIntent(Thermometer.intent(app, Thermometer.tag("pacifier:38.2")))
        rule.pass(3000)
        assertTrue(main.get().viewTexts().contains("38.2"))
        assertEquals(listOf("your_body_temperature_is", "030", "008", "point", "002", "degree_c").map { "english/$it.mp3" } +
            "beeper_emergency_call", clips)
    }

    /**
     * Starts with no tag and lets 500 ms pass, so startup work is done before a tag arrives by
     * newIntent.
     */
    private fun open(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { rule.pass(500) }
}

/** Rows of a query on the app's database, each column as text. */
fun rows(sql: String): List<List<String?>> = database.openHelper.readableDatabase.query(sql).use { c ->
    generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
}

/** Room writes on its own threads: waits (up to ~5 s) until [check] holds, then lets the app take up the write's result. */
fun ComposeTestRule.until(check: () -> Boolean) {
    // Each failed check sleeps 50 ms of real time for Room's threads, then passes 100 ms of fake
    // time, and the loop stops after 50 misses. On success, writesDone runs and 200 ms more pass
    // before returning.
    repeat(50) { if (check()) { writesDone(); pass(200); return }; Thread.sleep(50); pass(100) }
    // One last check after every try has failed, so a timeout fails here as an assertion.
    assertTrue(check())
}

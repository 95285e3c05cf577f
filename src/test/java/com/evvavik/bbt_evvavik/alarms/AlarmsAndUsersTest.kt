/*
 * Drives MainActivity as a user would. Each test taps through the splash carousel into a product's
 * home or alarm page, toggles settings and delivers thermometer tag intents. It then checks
 * on-screen text, the SharedPreferences behind SharedPref, and beeps counted from the MediaPlayers
 * the shadow creates. Time moves only through advance, which steps the Compose clock and the main
 * looper together. restart rebuilds the activity to show that a toggle persisted.
 */
package com.evvavik.bbt_evvavik.alarms

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import com.evvavik.bbt_evvavik.AppTestSupport.app
import com.evvavik.bbt_evvavik.AppTestSupport.database
import com.evvavik.bbt_evvavik.AppTestSupport.prefs
import com.evvavik.bbt_evvavik.AppTestSupport.screenText
import com.evvavik.bbt_evvavik.MainActivity
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.presentation.transfer.AlarmRange
import com.evvavik.bbt_evvavik.methods.shared_pref.SharedPref
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import thermometer.Thermometer

/** Starts MainActivity, walks the app as a user does, holds thermometer tags to the phone and counts beeps. */
@RunWith(RobolectricTestRunner::class)
class AlarmsAndUsersTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val players = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun sounds() {
        // Every data source gets a 10 ms duration and no preparation delay, so clips can be
        // prepared and played under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10, 0) }
        // The list lives for the whole test and is never cleared, so beeps() counts across
        // restarts.
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
    }

    /**
     * A beep is any player whose source is the emergency beeper resource; other clips do not
     * count.
     */
    private fun beeps() = players.count { it.sourceResId == R.raw.beeper_emergency_call }

    @Test
    fun pacifierFeverAlarm() {
        var main = start()
        openTransfer("KD-3140")
        assertTrue(rule.screenText().containsAll(listOf("奶嘴體溫發燒警示", "(37.5以上)")))
        // Nothing is stored yet, so the default applies (true, per alarmDefaultsAndRanges), and a
        // single tap therefore writes false.
        assertFalse(prefs.contains("pacifier_fever_alarm"))
        tap("發燒警示勾選框")
        assertFalse(prefs.getBoolean("pacifier_fever_alarm", true))
        // With the alarm off, the 38.0 reading still reaches the screen but creates no beeper
        // player.
        reading(main, "pacifier:38.0")
        assertTrue(rule.screenText().contains("[溫度柱]"))
        assertEquals(0, beeps())

        // After the restart the stored false is loaded, so the same tap turns the alarm back on
        // and the next 38.0 reading beeps once.
        main = restart(main)
        openTransfer("KD-3140")
        tap("發燒警示勾選框")
        assertTrue(prefs.getBoolean("pacifier_fever_alarm", false))
        reading(main, "pacifier:38.0")
        assertEquals(1, beeps())
    }

    @Test
    fun basalFeverAlarm() {
        val locale = Locale.getDefault()
        // KD-2481 is reached under Locale.CHINA here. The finally block restores the original
        // default so later tests are unaffected.
        Locale.setDefault(Locale.CHINA)
        try {
            var main = start()
            openTransfer("KD-2481")
            assertTrue(rule.screenText().containsAll(listOf("基礎體溫發燒警示", "(37.5以上)")))
            // The basal default is false, so this tap turns the alarm on, and 37.60, above 37.5,
            // beeps once.
            tap("發燒警示勾選框")
            assertTrue(prefs.getBoolean("basal_fever_alarm", false))
            reading(main, "basal:37.60")
            assertEquals(1, beeps())

            main = restart(main)
            openTransfer("KD-2481")
            tap("發燒警示勾選框")
            assertFalse(prefs.getBoolean("basal_fever_alarm", true))
            // Once the alarm is off, 37.60 creates no new beeper, so the count stays at the 1 from
            // before the restart.
            reading(main, "basal:37.60")
            assertEquals(1, beeps())
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun milkAlarms() {
        var main = start()
        openTransfer("KD-302x")
        assertTrue(rule.screenText().containsAll(listOf("餵奶溫度警示", "(36.7~37.3)", "泡奶溫度警示", "(69.0~71.0)")))
        // make_milk_alarm defaults to true, so this tap turns it off.
        tap("泡奶溫度警示勾選框")
        assertFalse(prefs.getBoolean("make_milk_alarm", true))

        main = restart(main)
        openTransfer("KD-302x")
        // This turns make-milk back on and serve-milk off. So 70, inside 69.0~71.0, beeps, while
        // 37, inside 36.7~37.3, adds nothing.
        tap("泡奶溫度警示勾選框")
        tap("餵奶溫度警示勾選框")
        assertTrue(prefs.getBoolean("make_milk_alarm", false))
        assertFalse(prefs.getBoolean("serve_milk_alarm", true))
        reading(main, "liquid:70")
        assertEquals(1, beeps())
        reading(main, "liquid:37")
        assertEquals(1, beeps())
    }

    @Test
    fun users() {
        val main = start()
        openHome("KD-3140")
        assertTrue(rule.screenText().containsAll(listOf("(1)", "Momisure")))
        openUser("Momisure")
        // Scrolling to index 9 brings slot "10." into the tree, which shows the list has at least
        // ten slots.
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(9)
        assertTrue(rule.screenText().contains("10."))
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(0)
        choose(3)
        // Slot labels start at 1, while userId and user_name_N start at 0, so choosing slot 3
        // stores userId 2.
        assertEquals(2, prefs.getInt("userId", 0))
        rename(3, "Alice")
        assertEquals("Alice", prefs.getString("user_name_2", null))
        tap("返回")
        assertTrue(rule.screenText().containsAll(listOf("(3)", "Alice")))
        reading(main, "pacifier:36.5")
        assertEquals(listOf(2), storedUserIds())

        // An emptied first slot falls back to its default name.
        openUser("Alice")
        rename(1, "")
        // The empty name is stored as it is; the default name only comes back when it is
        // displayed.
        assertEquals("", prefs.getString("user_name_0", null))
        choose(1)
        tap("返回")
        assertTrue(rule.screenText().containsAll(listOf("(1)", "Momisure")))
    }

    /**
     * Polls up to 50 times, sleeping 20 ms and advancing 100 ms between reads, because the
     * reading's row is written asynchronously. Returns the last list read, which may be empty.
     */
    private fun storedUserIds(): List<Int> {
        var ids = emptyList<Int>()
        for (i in 0 until 50) {
            ids = runBlocking { database.measurementDao.getMeasurements().first() }.map { it.userId }
            if (ids.isNotEmpty()) break
            Thread.sleep(20)
            advance(100)
        }
        return ids
    }

    @Test
    fun alarmDefaultsAndRanges() {
        // With nothing stored, the defaults are: pacifier fever on, basal fever off, and both milk
        // alarms on.
        assertEquals(listOf(true, false, true, true), listOf(SharedPref.getPacifierFeverAlarm(app),
            SharedPref.getBasalFeverAlarm(app), SharedPref.getServeMilkAlarm(app), SharedPref.getMakeMilkAlarm(app)))
        assertEquals(listOf("(37.5以上)", "(36.7~37.3)", "(69.0~71.0)"),
            listOf(AlarmRange.getAlarmTempString(), AlarmRange.getServeMilkString(), AlarmRange.getMakeMilkString()))
        // The fever threshold includes 37.5 itself, and a false second argument disables the alarm
        // even at 40.
        assertEquals(listOf(false, true, false), listOf(37.4f, 37.5f).map { AlarmRange.getFeverAlarm(it, true) } +
            AlarmRange.getFeverAlarm(40f, false))
        // With both flags on, the serve range 36.7..37.3 and the make range 69..71 include both of
        // their ends.
        assertEquals(listOf(false, true, true, false, true, true, false),
            listOf(36.6f, 36.7f, 37.3f, 68.9f, 69f, 71f, 71.1f).map { AlarmRange.getMilkAlarm(it, true, true) })
        // The second flag alone keeps only the 69..71 check (70 alarms, 37 does not). The third
        // flag alone keeps only the 36.7..37.3 check.
        assertEquals(listOf(true, false, false, true), listOf(AlarmRange.getMilkAlarm(70f, false, true),
            AlarmRange.getMilkAlarm(37f, false, true), AlarmRange.getMilkAlarm(70f, true, false), AlarmRange.getMilkAlarm(37f, true, false)))
    }

    /**
     * setup() runs create, start and resume, and the 2.5 s advance lets the first screen settle
     * before the test queries it.
     */
    private fun start(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { advance(2500) }

    private fun restart(main: ActivityController<MainActivity>): ActivityController<MainActivity> {
        main.pause().stop().destroy()
        return start()
    }

    /** Splash: tapping a family's icon turns the carousel to it, tapping it again opens its home. */
    private fun openHome(product: String) = repeat(2) {
        // The marker is checked on each round, so once a home is open the second round makes no
        // tap.
        if (rule.onAllNodesWithContentDescription("標語").fetchSemanticsNodes().isNotEmpty()) {
            rule.onNodeWithContentDescription(product).performTouchInput { click() }
            advance(2000)
        }
    }

    private fun openTransfer(product: String) {
        openHome(product)
        tap("警示設定頁")
    }

    private fun openUser(name: String) {
        rule.onNodeWithText(name).performClick()
        advance(500)
    }

    private fun rename(slot: Int, name: String) {
        rule.onNodeWithText("$slot.").performClick()
        advance(300)
        rule.onNode(hasSetTextAction()).performTextClearance()
        // For an empty name, input is skipped and the field is left just cleared.
        if (name.isNotEmpty()) rule.onNode(hasSetTextAction()).performTextInput(name)
        tap("Done")
    }

    private fun choose(slot: Int) {
        // The clickable node under the row labelled "$slot." selects the user, while clicking the
        // label text itself opens renaming.
        rule.onNode(hasClickAction() and hasAnyAncestor(hasText("$slot."))).performClick()
        advance(300)
    }

    private fun tap(description: String) {
        rule.onNodeWithContentDescription(description).performClick()
        advance(300)
    }

    private fun reading(main: ActivityController<MainActivity>, tag: String) {
        // The tag reaches the running activity as a new intent. The 5 s that follow let it be
        // handled and any alarm start.
        main.newIntent(Thermometer.intent(app, Thermometer.tag(tag)))
        advance(5000)
    }

    /**
     * ms is cut into whole 100 ms steps, so 250 advances only 200. Each step moves the Compose
     * clock and then idles the main looper by the same amount.
     */
    private fun advance(ms: Long) = repeat((ms / 100).toInt()) {
        rule.mainClock.advanceTimeBy(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}

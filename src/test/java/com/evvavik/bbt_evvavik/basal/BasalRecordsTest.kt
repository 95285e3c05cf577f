/*
 * Tests the basal screens end to end. Each test seeds readings through BasalUseCases, launches
 * MainActivity under Locale.CHINA and opens KD-2481 from the splash. It then checks history,
 * record, save, delete and trend behaviour both on screen and in the rows read back from the use
 * cases. Writes land asynchronously, so assertions use waitUntil-based helpers rather than fixed
 * delays. The default locale is changed in start and restored after each test.
 */
package com.evvavik.bbt_evvavik.basal

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import com.evvavik.bbt_evvavik.AppTestSupport
import com.evvavik.bbt_evvavik.AppTestSupport.screenText
import com.evvavik.bbt_evvavik.AppTestSupport.viewTexts
import com.evvavik.bbt_evvavik.MainActivity
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.Order
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.OrderType
import com.github.mikephil.charting.charts.LineChart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Basal records, from the app's start on a China locale, where KD-2481 is offered. */
@RunWith(RobolectricTestRunner::class)
class BasalRecordsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Captured when the test object is built, before start switches the locale, so restoreLocale
     * can put the original back.
     */
    private val locale = Locale.getDefault()
    private val hour = 3_600_000L
    /**
     * A fixed base time in epoch milliseconds; readings sit at hour offsets from it so their order
     * is known.
     */
    private val t0 = 1_750_000_000_000L

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /**
     * Arguments follow Basal's constructor order: temperature, part, timestamp, user, menses, sex.
     * The id keeps its default.
     */
    private fun basal(t: Float, at: Long, user: Int = 0, menses: Boolean = false, sex: Boolean = false) =
        Basal(t, MeasurementPart.Basal, at, user, menses, sex)

    /**
     * One user's rows, oldest first, taken as a single snapshot from the use case's flow.
     */
    private fun stored(user: Int = 0) = runBlocking {
        AppTestSupport.basalUseCases.getBasalsByUserId(user, Order.Date(OrderType.Ascending)).first()
    }

    /**
     * Uses the default time zone and a US locale; the record screen is awaited on this yyyy-MM-dd
     * HH:mm text.
     */
    private fun timeText(at: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date(at))

    /** Puts readings in through the app's use cases, starts MainActivity and opens the basal home from the splash. */
    private fun start(vararg readings: Basal): ActivityScenario<MainActivity> {
        // Readings are stored before the activity exists, so the first screen already sees them.
        runBlocking { readings.forEach { AppTestSupport.basalUseCases.addBasal(it) } }
        Locale.setDefault(Locale.CHINA)
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        repeat(2) { click("KD-2481") }   // first tap turns the carousel to KD-2481, the second opens it
        return scenario
    }

    private fun click(desc: String, index: Int = 0) {
        rule.onAllNodesWithContentDescription(desc)[index].performClick()
        rule.waitForIdle()
    }

    /** The marks' buttons by their click action: the placeholder gauge drawable (square) leaves them no width on screen. */
    private fun mark(index: Int) {
        rule.onAllNodesWithContentDescription("量測部位")[index].performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
    }

    private fun clickText(text: String) {
        rule.onNodeWithText(text).performClick()
        rule.waitForIdle()
    }

    /**
     * Fails if the condition has not held within 5 s.
     */
    private fun waitFor(what: () -> Boolean) = rule.waitUntil(5_000) { what() }

    /** Waits for a write, then lets its coroutine come back to the screen. */
    private fun waitForWrite(what: () -> Boolean) {
        waitFor(what)
        // writesDone runs after the condition holds, so a change that is already visible in the
        // data still waits for Room's task to end.
        AppTestSupport.writesDone()
        rule.waitForIdle()
    }

    private fun waitForText(text: String) = waitFor { text in rule.screenText() }

    private fun openHistory(vararg readings: Basal): ActivityScenario<MainActivity> =
        start(*readings).also { click("歷史紀錄頁") }

    /**
     * Walks the view tree from the decor view on the main thread and keeps the last match in
     * depth-first order. The !! throws if no view matches.
     */
    private fun <T : View> ActivityScenario<MainActivity>.find(type: Class<T>): T {
        var found: T? = null
        fun walk(v: View) {
            if (type.isInstance(v)) found = type.cast(v)
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        onActivity { walk(it.window.decorView) }
        return found!!
    }

    @Test
    fun historyListsTheUsersReadingsNewestFirst_aRowOpensItsRecord() {
        // User 0 has readings at t0, t0+hour and t0+2hour, so newest first gives 36.80, 36.62,
        // 36.45. User 1's 37.10 must not appear.
        val scenario = openHistory(basal(36.45f, t0), basal(36.8f, t0 + 2 * hour, menses = true),
            basal(37.1f, t0 + hour, user = 1), basal(36.62f, t0 + hour, sex = true))
        waitForText("36.45")
        val texts = rule.screenText()
        // Temperatures show two decimals, so 36.8f appears as "36.80"; the regex keeps only those
        // texts.
        assertEquals(listOf("36.80", "36.62", "36.45"), texts.filter { it.matches(Regex("\\d\\d\\.\\d\\d")) })
        // Exactly one menses marker and one sex marker, from the two rows that set them.
        assertEquals(1, texts.count { it == "[月經：]" })
        assertEquals(1, texts.count { it == "[性行為：]" })
        clickText("36.62")
        waitForText(timeText(t0 + hour))
        // The record's temperature is a classic TextView that screenText cannot see, so viewTexts
        // is checked instead.
        scenario.onActivity { assertEquals(true, "36.62" in it.viewTexts()) }
    }

    @Test
    fun recordShowsTheReading_togglingMensesUpdatesTheRow() {
        openHistory(basal(36.52f, t0, sex = true))
        waitForText("36.52")
        clickText("36.52")
        waitForText(timeText(t0))
        mark(1)                              // [part icon, menses, sex]
        // The write is awaited before going back, so the history row reflects it.
        waitFor { stored().single().menstrualPeriod }
        click("返回")
        waitForText("[月經：]")
        val row = stored().single()
        // Toggling menses left the stored sex mark true.
        assertEquals(listOf(true, true), listOf(row.menstrualPeriod, row.sexBehavior))
    }

    @Test
    fun saveStoresTemperatureDateTimeAndMarks_thenShowsHistory() {
        openHistory()
        click("儲存")
        waitForText("36.50°C")
        clickText("36.50°C")                  // the pickers: whole degrees and two decimals
        // Swiping the decimal picker up by 50 dp moves it one step, from 50 to 51, giving 36.51.
        rule.onNodeWithText("50").performTouchInput { swipeUp(centerY, centerY - 50.dp.toPx(), 500) }
        rule.onNodeWithContentDescription("Done").performClick()
        waitForText("36.51°C")
        // Yesterday is set through the platform DatePickerDialog, reached as the latest dialog
        // shown.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        clickText("日期：")
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Idling the looper delivers the dialog's result before the time picker opens.
        shadowOf(Looper.getMainLooper()).idle()
        clickText("時間：")
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(7, 5)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        click("勾選框", 0)                    // menses
        click("返回", 1)                      // OK
        waitForText("36.51")
        val row = stored().single()
        assertEquals(36.51f, row.temperature)
        assertEquals(listOf(true, false), listOf(row.menstrualPeriod, row.sexBehavior))
        // The picked date and the 07:05 from the time picker both end up in the single timeStamp.
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.time) + " 07:05", timeText(row.timeStamp))
        val texts = rule.screenText()
        // Saving ends on the history screen, where the new row shows its menses marker and its
        // time.
        assertEquals(true, "[月經：]" in texts && "07:05" in texts && "[歷史紀錄]" in texts)
    }

    @Test
    fun deleteRemovesOnlyTheCheckedRows() {
        openHistory(basal(36.1f, t0), basal(36.2f, t0 + hour), basal(36.3f, t0 + 2 * hour))
        waitForText("36.10")
        click("刪除")
        waitForText("36.10")
        click("勾選框", 1)                    // [select all, 36.30, 36.20, 36.10]
        click("勾選框", 3)
        rule.onNodeWithContentDescription("").performClick()
        rule.waitForIdle()
        waitFor { stored().size == 1 }
        // Only the unchecked middle row, 36.20, is left, both in the database and on screen.
        assertEquals(36.2f, stored().single().temperature)
        waitForText("36.20")
        assertEquals(listOf("36.20"), rule.screenText().filter { it.startsWith("36.") })
    }

    @Test
    fun trendChartGetsTheReadingsInTimeOrderOnTheBasalRange() {
        // User 1's 37.4 must be left out. The other three are inserted out of order, so the test
        // shows the chart sorts them by time.
        val scenario = start(basal(36.7f, t0 + 2 * hour), basal(36.2f, t0), basal(37.4f, t0 + hour, user = 1),
            basal(36.45f, t0 + hour))
        click("趨勢圖頁")
        // The chart is filled asynchronously, so the test waits until its first data set holds
        // user 0's three points.
        waitFor { scenario.find(LineChart::class.java).data?.getDataSetByIndex(0)?.entryCount == 3 }
        val chart = scenario.find(LineChart::class.java)
        val set = chart.data.getDataSetByIndex(0)
        val points = (0 until set.entryCount).map { set.getEntryForIndex(it).let { e -> e.x to e.y } }
        // X is the reading's position in time order, not its timestamp: 36.2, 36.45 and 36.7 sit
        // at 0, 1 and 2.
        assertEquals(listOf(0f to 36.2f, 1f to 36.45f, 2f to 36.7f), points)
        // The left axis for basal readings is fixed at 32 to 43.
        assertEquals(32f to 43f, chart.axisLeft.axisMinimum to chart.axisLeft.axisMaximum)
        // The x formatter maps index 0 back to the first reading's time, t0.
        assertEquals(timeText(t0), chart.xAxis.valueFormatter.getFormattedValue(0f))
    }

    @Test
    fun markUpdatesKeepTheRowAndTheOtherMark() {
        openHistory(basal(36.33f, t0, menses = true), basal(36.9f, t0 + hour))
        waitForText("36.33")
        clickText("36.33")
        waitForText(timeText(t0))
        mark(2)
        // Each toggle is its own write. Waiting on each one keeps the three updates from
        // overlapping.
        waitForWrite { stored().first().sexBehavior }
        mark(1)
        waitForWrite { !stored().first().menstrualPeriod }
        mark(1)
        waitForWrite { stored().first().menstrualPeriod }
        val rows = stored()
        assertEquals(2, rows.size)
        // After sex on, then menses off and on again, the first row has both marks and is
        // otherwise as seeded. Its id is taken from the row because the database assigned it.
        assertEquals(basal(36.33f, t0, menses = true, sex = true).copy(id = rows[0].id), rows[0])
        // The second row was never touched and is unchanged apart from its assigned id.
        assertEquals(basal(36.9f, t0 + hour), rows[1].copy(id = null))
    }
}

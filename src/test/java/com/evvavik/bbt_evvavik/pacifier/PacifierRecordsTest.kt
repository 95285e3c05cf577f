/*
 * Exercises the pacifier screens through MainActivity as a user would. Readings are stored first
 * through the use cases, then the app launches for user 3, opens at the pacifier home, and taps go
 * by content description. Checks read the screen's semantics text, the Android views such as the
 * chart, the clips the shadow MediaPlayer was handed, and the stored readings read back through
 * the same use cases. The view model and the temperature picker are also tested alone, without
 * MainActivity. Each test owns its scenario, which is closed afterwards, and the played list,
 * which the media provider set before each test fills.
 */
package com.evvavik.bbt_evvavik.pacifier

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ActivityScenario
import com.evvavik.bbt_evvavik.AppTestSupport
import com.evvavik.bbt_evvavik.AppTestSupport.screenText
import com.evvavik.bbt_evvavik.AppTestSupport.viewTexts
import com.evvavik.bbt_evvavik.MainActivity
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.Order
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.OrderType
import com.evvavik.bbt_evvavik.feature_node.presentation.pacifier.PacifierViewModel
import com.evvavik.bbt_evvavik.feature_node.presentation.save.TemperaturePickerDialog
import com.evvavik.bbt_evvavik.methods.PacifierSettings
import com.evvavik.bbt_evvavik.methods.TimeMethods
import com.github.mikephil.charting.charts.LineChart
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The pacifier records, driven from MainActivity as a user would, on readings stored by the app's use cases. */
@RunWith(RobolectricTestRunner::class)
class PacifierRecordsTest {
    /**
     * The rule is empty because ActivityScenario starts the activities; the rule only finds nodes
     * and waits.
     */
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * Only startAtPacifierHome sets this and the picker test never calls it, so close checks
     * isInitialized first.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val played = mutableListOf<DataSource>()

    /**
     * Records each data source in play order and reports every clip as zero length with no
     * preparation delay.
     */
    @Before
    fun speaker() = ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(0, 0) }

    @After
    fun close() {
        if (::scenario.isInitialized) scenario.close()
    }

    @Test
    fun historyListsTheCurrentUsersReadingsNewestFirstAndARowOpensItsRecord() {
        // Only the first stored reading is kept: 36.6 at minute 2 000.
        val (older) = startAtPacifierHome(reading(36.6f, 2_000), reading(37.8f, 9_000), reading(38.4f, 5_000, user = 1))
        tap(R.string.button_history_page)
        waitFor("36.6")
        // Filtering to the three temperatures shows both order and exclusion: 37.8 (minute 9 000)
        // comes before 36.6 (minute 2 000), and user 1's 38.4 is absent.
        assertEquals(listOf("37.8", "36.6"), rule.screenText().filter { it in setOf("36.6", "37.8", "38.4") })
        rule.onNodeWithText("36.6").performClick()
        // The opened record shows the reading's date and time as TimeMethods formats them.
        waitFor(TimeMethods.getDateWithTime(AppTestSupport.app, older.timeStamp))
    }

    @Test
    fun recordShowsTheReadingAndAnnouncesIt() {
        val (stored) = startAtPacifierHome(reading(36.8f, 3_000))
        tap(R.string.button_history_page)
        waitFor("36.8")
        rule.onNodeWithText("36.8").performClick()
        // Idles the main looper while waiting for six clips, and runCatching lets a timeout pass
        // so the clip assertion below reports what was played.
        runCatching { rule.waitUntil(5_000) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); played.size >= 6 } }
        rule.onNodeWithText(TimeMethods.getDateWithTime(AppTestSupport.app, stored.timeStamp)).assertExists()
        scenario.onActivity { assertTrue(it.viewTexts().toString(), "36.8" in it.viewTexts()) }
        // Maps the data source of each raw resource URI to its field name, so a source outside
        // R.raw maps to null and fails the comparison.
        val clips = com.evvavik.bbt_evvavik.R.raw::class.java.fields.associateBy(
            { DataSource.toDataSource("android.resource://${AppTestSupport.app.packageName}/${it.getInt(null)}") }, { it.name })
        assertEquals(listOf("chinese_centigrade", "chinese_030", "chinese_006", "chinese_point", "chinese_008", "chinese_du"), played.map { clips[it] })
    }

    @Test
    fun savePicksTemperatureDateAndTimeThenOkStoresItAndReturnsToHistory() {
        startAtPacifierHome()
        tap(R.string.button_history_page)
        tap(R.string.button_function_save)
        // Tapping the default 36.5 opens the picker, where each 50 dp swipe up moves a column one
        // step: 36 to 37 and 5 to 6, giving 37.6.
        rule.onNodeWithText("36.5°C").performClick()
        rule.onNodeWithText("36").performTouchInput { swipeUp(centerY, centerY - 50.dp.toPx(), 500) }
        rule.onNodeWithText("5").performTouchInput { swipeUp(centerY, centerY - 50.dp.toPx(), 500) }
        rule.onNodeWithContentDescription("Done").performClick()
        rule.onNodeWithText("37.6°C").assertExists()

        // The target is three days before now at 07:42, entered through the two dialogs below.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -3); set(Calendar.HOUR_OF_DAY, 7); set(Calendar.MINUTE, 42) }
        rule.onNodeWithText(str(R.string.save_date)).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // updateDate only moves the picker; the positive button is what hands the date to the
            // app.
            updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        rule.onNodeWithText(str(R.string.save_time)).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
            updateTime(7, 42)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Several nodes carry the back description and the last one is used; tapping it saves and
        // returns to the history.
        rule.onAllNodesWithContentDescription(str(R.string.button_back)).onLast().performClick()

        waitFor("37.6")
        val saved = storedReadings().single()
        // The timestamp and id come from the stored row itself, so this checks only temperature,
        // part and user.
        assertEquals(Measurement(37.6f, MeasurementPart.Pacifier, saved.timeStamp, USER, saved.id), saved)
        // Dates are compared through getDateWithTime, so only what that format shows must match,
        // not the raw millis.
        assertEquals(TimeMethods.getDateWithTime(AppTestSupport.app, day.timeInMillis), TimeMethods.getDateWithTime(AppTestSupport.app, saved.timeStamp))
    }

    @Test
    fun deleteRemovesTheCheckedRowsAndReturnsToHistory() {
        val (_, middle) = startAtPacifierHome(reading(36.6f, 1_000), reading(37.0f, 2_000), reading(37.4f, 3_000))
        tap(R.string.button_history_page)
        tap(R.string.button_function_delete)
        // Rows are newest first, so boxes[1] is 37.4 and boxes[3] is 36.6; both go and 37.0 stays.
        val boxes = checkBoxes()
        boxes[1].performClick()
        boxes[3].performClick()
        rule.onAllNodesWithContentDescription(str(R.string.button_back)).onLast().performClick()

        awaitStored(middle)
        // The screen must show the surviving reading and neither of the deleted ones.
        rule.waitUntil(5_000) { rule.screenText().let { "37.0" in it && "36.6" !in it && "37.4" !in it } }
    }

    @Test
    fun trendChartGetsTheReadingsInTimeOrderOnThePacifierAxis() {
        // The names follow minutes 1 000, 3 000 and 2 000, and user 1's reading at 1 500 must not
        // reach the chart.
        val (first, last, second) = startAtPacifierHome(reading(36.6f, 1_000), reading(38.2f, 3_000), reading(37.0f, 2_000), reading(39f, 1_500, user = 1))
        tap(R.string.button_trend_page)
        var chart: LineChart? = null
        // Looks the chart up again on every try, since it may appear after the tap, until its
        // first data set holds three entries.
        rule.waitUntil(5_000) {
            scenario.onActivity { chart = views(it.window.decorView).filterIsInstance<LineChart>().singleOrNull() }
            chart?.data?.getDataSetByIndex(0)?.entryCount == 3
        }
        scenario.onActivity { activity ->
            val chart = chart!!
            val set = chart.data.getDataSetByIndex(0)
            // x is the position in time order and y is the temperature.
            assertEquals(listOf(0f to 36.6f, 1f to 37.0f, 2f to 38.2f), (0 until set.entryCount).map { set.getEntryForIndex(it).let { e -> e.x to e.y } })
            // The left axis spans 32 to 44, the pacifier's range.
            assertEquals(32f to 44f, chart.axisLeft.axisMinimum to chart.axisLeft.axisMaximum)
            // The x-axis formatter turns each position back into that reading's date and time.
            assertEquals(listOf(first, second, last).map { TimeMethods.getDateWithTime(activity, it.timeStamp) },
                (0..2).map { chart.xAxis.valueFormatter.getFormattedValue(it.toFloat()) })
        }
    }

    @Test
    fun historyStateIsTheCurrentUsersReadingsNewestFirstAsReadingsArrive() {
        // Written before the view model is built, so it loads user 3's readings.
        AppTestSupport.prefs.edit().putInt("userId", USER).commit()
        val useCases = AppTestSupport.measurementUseCases
        runBlocking { listOf(reading(36.5f, 1), reading(37.5f, 3), reading(38.5f, 2, user = 1)).forEach { useCases.addMeasurement(it) } }
        val model = PacifierViewModel(AppTestSupport.app, useCases)
        // User 3's readings at minutes 3 and 1 give 37.5 then 36.5, and user 1's 38.5 is left out.
        awaitTemperatures(model, 37.5f, 36.5f)
        runBlocking { useCases.addMeasurement(reading(37.0f, 2)) }
        // A reading added later at minute 2 lands between them, so the state follows the database.
        awaitTemperatures(model, 37.5f, 37.0f, 36.5f)
        // Switching the user and order replaces the list with user 1's single reading.
        model.getMeasurementsByUserId(1, Order.Date(OrderType.Ascending))
        awaitTemperatures(model, 38.5f)
    }

    @Test
    fun deleteTakesExactlyTheCheckedRowsAndNothingWhenNoneIsChecked() {
        val (oldest, middle, newest) = startAtPacifierHome(reading(36.6f, 1_000), reading(37.0f, 2_000), reading(37.4f, 3_000))
        tap(R.string.button_history_page)
        tap(R.string.button_function_delete)
        // Called only to wait for the rows; with nothing checked, back must delete nothing.
        checkBoxes()
        rule.onAllNodesWithContentDescription(str(R.string.button_back)).onLast().performClick()
        waitFor("37.4")
        // All three readings remain, newest first.
        awaitStored(newest, middle, oldest)

        tap(R.string.button_function_delete)
        val boxes = checkBoxes()
        boxes[0].performClick() // all checked
        boxes[0].performClick() // all cleared
        boxes[1].performClick()
        boxes[1].performClick() // newest checked and cleared again
        // Only boxes[2], the middle reading, ends up checked.
        boxes[2].performClick()
        rule.onAllNodesWithContentDescription(str(R.string.button_back)).onLast().performClick()
        awaitStored(newest, oldest)
    }

    @Test
    fun pickerDigitsMakeTheTemperatureWithinThePacifierRange() {
        val picked = mutableListOf<Float>()
        val number = mutableStateOf<Float?>(null)
        val host = ActivityScenario.launch(ComponentActivity::class.java).onActivity { activity ->
            activity.setContent {
                // key(n) rebuilds the dialog for each opened value so no picker position carries
                // over; dismiss clears number, and confirm appends to picked.
                number.value?.let { n -> key(n) { TemperaturePickerDialog({ number.value = null }, { picked += it }, n, PacifierSettings.temperatureRange) } }
            }
        }
        // Setting number opens the dialog once the UI is idle.
        fun open(n: Float) = rule.runOnIdle { number.value = n }
        fun swipe(label: String, up: Boolean) = rule.onNodeWithText(label).performTouchInput {
            if (up) swipeUp(centerY, centerY - 50.dp.toPx(), 500) else swipeDown(centerY, centerY + 50.dp.toPx(), 500)
        }
        open(36.3f) // 36.3f is 36.2999...: its decimal digit is still 3
        rule.onNodeWithContentDescription("Done").performClick()
        open(36.5f)
        // Swiping 36.5 down in both columns gives 35.4.
        swipe("36", up = false)
        swipe("5", up = false)
        rule.onNodeWithContentDescription("Done").performClick()
        open(43.9f) // 43 and 9 are the tops of the pickers: the range's last whole degree (44) is left out
        // Swiping up at these tops changes nothing, since 43.9 is what gets picked.
        swipe("43", up = true)
        swipe("9", up = true)
        rule.onNodeWithContentDescription("Done").performClick()
        open(32.0f)
        swipe("32", up = false)
        // Close dismisses without picking, so 32.0 is never added.
        rule.onNodeWithContentDescription("Close").performClick()
        assertEquals(listOf(36.3f, 35.4f, 43.9f), picked)
        host.close()
    }

    /** Stores the readings through the app's use cases, starts MainActivity for user [USER] and opens the pacifier home by the splash carousel. */
    private fun startAtPacifierHome(vararg readings: Measurement): List<Measurement> {
        // Committed before launch, so the app starts as user 3.
        AppTestSupport.prefs.edit().putInt("userId", USER).commit()
        // Each reading is copied with the id addMeasurement returns, so the list equals what the
        // use cases read back.
        val stored = runBlocking { readings.map { it.copy(id = AppTestSupport.measurementUseCases.addMeasurement(it).toInt()) } }
        scenario = ActivityScenario.launch(MainActivity::class.java)
        tap(R.string.product_kd3140) // turns the carousel to the pacifier
        tap(R.string.product_kd3140) // opens it
        // Fails at once unless the pacifier home's history button is present.
        rule.onNodeWithContentDescription(str(R.string.button_history_page)).assertExists()
        return stored
    }

    /**
     * Adds whole minutes to a fixed base, so readings sort by the minutes argument.
     */
    private fun reading(temperature: Float, minutes: Long, user: Int = USER) =
        Measurement(temperature, MeasurementPart.Pacifier, 1_735_000_000_000L + minutes * 60_000L, user)

    /**
     * Polls the view model's state for up to 5 s of real time, idling the main looper between
     * tries; check throws with the last state in its message.
     */
    private fun awaitTemperatures(model: PacifierViewModel, vararg temperatures: Float) {
        val end = System.currentTimeMillis() + 5_000
        while (model.state.value.measurements.map { it.temperature } != temperatures.toList()) {
            check(System.currentTimeMillis() < end) { "state: ${model.state.value.measurements}" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /**
     * Waits up to 5 s for any node with exactly this text.
     */
    private fun waitFor(text: String) = rule.waitUntil(5_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** The delete screen's check boxes once its rows are loaded: the select-all box first, then one a row. */
    private fun checkBoxes() = rule.onAllNodesWithContentDescription(str(R.string.button_check_box)).also { boxes ->
        rule.waitUntil(5_000) { boxes.fetchSemanticsNodes().size == 4 }
    }

    /**
     * The timeout is swallowed so that assertEquals reports the rows actually stored.
     */
    private fun awaitStored(vararg expected: Measurement) {
        runCatching { rule.waitUntil(5_000) { storedReadings() == expected.toList() } }
        assertEquals(expected.toList(), storedReadings())
    }

    /**
     * Reads user 3's readings only, in the default newest-first order.
     */
    private fun storedReadings() = runBlocking { AppTestSupport.measurementUseCases.getMeasurementsByUserId(USER).first() }

    private fun str(id: Int) = AppTestSupport.app.getString(id)

    /**
     * Exactly one node must carry the description, or the lookup fails.
     */
    private fun tap(id: Int) = rule.onNodeWithContentDescription(str(id)).performClick()

    /**
     * Walks the tree depth first, putting each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private companion object {
        const val USER = 3
    }
}

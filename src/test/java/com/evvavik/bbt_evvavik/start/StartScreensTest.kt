/*
 * Robolectric tests that launch MainActivity under a chosen default locale and drive its Compose
 * screens through content descriptions and visible text: the splash carousel, the device home
 * screens, the switch-device dialog, the exit dialog and the information button. The last two
 * tests check the locale-dependent device lists and SplashScreenViewModel's selection state
 * directly, without the UI. Every launch goes through start(), which sets the default locale
 * before the activity exists, stops the main clock from advancing on its own and then settles.
 * After that, each tap is followed by a fixed 3000 ms advance. Within one test, prefs keeps
 * last_used_device from one launch to the next, so a second start() opens on the device used
 * before.
 */
package com.evvavik.bbt_evvavik.start

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.evvavik.bbt_evvavik.AppIconList
import com.evvavik.bbt_evvavik.AppTestSupport.app
import com.evvavik.bbt_evvavik.AppTestSupport.prefs
import com.evvavik.bbt_evvavik.MainActivity
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.main.MainScreenViewModel
import com.evvavik.bbt_evvavik.feature_node.presentation.splash.SplashScreenEvent
import com.evvavik.bbt_evvavik.feature_node.presentation.splash.SplashScreenViewModel
import com.evvavik.bbt_evvavik.methods.CheckLanguage
import com.evvavik.bbt_evvavik.methods.LanguageCountry
import com.evvavik.bbt_evvavik.methods.TimeMethods
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Locale

/** Start, splash, home screens, switch device, leave, info. */
@RunWith(RobolectricTestRunner::class)
// Robolectric issue 7055: without this, Compose intermittently never gets idle after a navigation.
@Config(instrumentedPackages = ["androidx.loader.content"])
class StartScreensTest {
    /**
     * An empty compose rule has no activity of its own and attaches to the one ActivityScenario
     * launches, so a test must call start() before it looks up any node.
     */
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * This is read when the test instance is created, before the test body changes the locale, so
     * restoreLocale can undo a switch to CHINA or TAIWAN.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    private fun start(locale: Locale = Locale.US): ActivityScenario<MainActivity> {
        Locale.setDefault(locale)
        // autoAdvance is switched off right after launch, and one settle follows so the splash is
        // composed before the first assertion.
        return ActivityScenario.launch(MainActivity::class.java).also { rule.mainClock.autoAdvance = false; settle() }
    }

    /** Frames are advanced by hand: with the auto-advancing clock a navigation intermittently never idles. */
    private fun settle() = rule.mainClock.advanceTimeBy(3000)
    private fun str(id: Int) = app.getString(id)
    /**
     * Each click is followed by settle, so the rotation or navigation it starts has finished
     * before the next lookup.
     */
    private fun tap(description: String) = rule.onNodeWithContentDescription(description).performClick().also { settle() }
    private fun shows(description: String) = rule.onNodeWithContentDescription(description).assertExists()
    /**
     * This gives the centre of the node's bounds in root coordinates; tests compare centres to
     * check that a newly selected icon takes the exact spot of the previous selection.
     */
    private fun iconSpot(name: String) = rule.onNodeWithContentDescription(name).fetchSemanticsNode().boundsInRoot.center

    @Test
    fun splashTurnsToTappedDeviceOpensItsHomeAndNextStartBeginsThere() {
        val first = start()
        rule.onNodeWithText("OU-4502 v1.0.8").assertExists()
        // Under the US locale the carousel leaves out KD-2481, which the list test below shows is
        // the one entry China's first list has over the others' list.
        assertTrue(rule.onAllNodesWithContentDescription("KD-2481").fetchSemanticsNodes().isEmpty())
        rule.onNodeWithText("KD-302x").assertExists()
        val selectedSpot = iconSpot("KD-302x")
        // Tapping an icon the splash model does not treat as supported leaves the selection as it
        // was; the view-model test at the end checks the same thing directly.
        tap("KD-303x")
        rule.onNodeWithText("KD-302x").assertExists()
        tap("KD-3140")
        rule.onNodeWithText("KD-3140").assertExists()
        // The tolerance is 1 pixel on each axis of the centre.
        assertEquals(selectedSpot.x, iconSpot("KD-3140").x, 1f)
        assertEquals(selectedSpot.y, iconSpot("KD-3140").y, 1f)
        // A second tap on the icon that is already selected opens that device's home.
        tap("KD-3140")
        shows(str(R.string.background_kd3140))
        first.close()

        // This launch does not clear preferences, so it must open on the device chosen in the
        // first launch, in the same spot.
        start()
        rule.onNodeWithText("KD-3140").assertExists()
        assertEquals(selectedSpot.x, iconSpot("KD-3140").x, 1f)
    }

    @Test
    fun homeShowsTitleFunctionAndNavigationBarsAndTheClockMoves() {
        val scenario = start()
        tap("KD-302x")
        rule.onNodeWithText("(1)").assertExists()
        rule.onNodeWithText("Momisure").assertExists()
        listOf(R.string.background_kd302x, R.string.button_back, R.string.button_settings_page, R.string.button_transfer_page)
            .forEach { shows(str(it)) }
        shows("information")
        lateinit var clock: () -> Long
        // The lambda reads the view model again on every call, so values taken before and after
        // the wait can be compared.
        scenario.onActivity { activity -> clock = { ViewModelProvider(activity)[MainScreenViewModel::class.java].state.value.nowTimeStamp } }
        val before = clock()
        Thread.sleep(5)
        // A minute of main-looper time lets any timed update the home screen has posted run;
        // settle then recomposes, so the date and time texts below follow the new timestamp.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        settle()
        assertTrue(clock() > before)
        rule.onNodeWithText(TimeMethods.getDateString(app, clock())).assertExists()
        rule.onNodeWithText(TimeMethods.getTimeStringWithoutSec(app, clock())).assertExists()
    }

    @Test
    fun switchDeviceDialogOpensAnotherFamilysHome() {
        start(Locale.CHINA)
        rule.onNodeWithText("OU-4503 v1.0.8").assertExists()
        // The first tap rotates the icon into the selected spot, and the second opens its home.
        tap("KD-2481")
        tap("KD-2481")
        listOf(R.string.background_kd2481, R.string.button_history_page, R.string.button_trend_page).forEach { shows(str(it)) }
        // The switch-device button is found by its visible Chinese label, which is split over two
        // lines.
        rule.onNodeWithText("切換\n量測部位").performClick()
        settle()
        tap("KD-3140")
        shows(str(R.string.background_kd3140))
        tap("KD-3140")
        tap("KD-302x")
        shows(str(R.string.background_kd302x))
        // last_used_device holds a MeasurementPart ordinal; the last home opened here is KD-302x,
        // which is expected to be stored as Liquid.
        assertEquals(MeasurementPart.Liquid.ordinal, prefs.getInt("last_used_device", -1))
    }

    @Test
    fun leaveAsksFirstAndDismissKeepsTheApp() {
        val scenario = start()
        tap("KD-302x")
        tap(str(R.string.button_back))
        shows(str(R.string.exit))
        // Dismissing the exit dialog must leave the activity resumed and not finishing.
        tap("Close")
        rule.onNodeWithContentDescription(str(R.string.exit)).assertDoesNotExist()
        shows(str(R.string.background_kd302x))
        assertEquals(Lifecycle.State.RESUMED, scenario.state)
        scenario.onActivity { assertFalse(it.isFinishing) }
    }

    @Test
    fun infoButtonOpensTheLocalesWebPage() {
        for ((locale, page) in listOf(Locale.US to "https://www.vendor.example/", Locale.CHINA to "http://www.vendor-cn.example/")) {
            val scenario = start(locale)
            tap("KD-302x")
            // Intents recorded by earlier steps are cleared, so nextStartedActivity returns the
            // one the information tap starts.
            shadowOf(app).clearNextStartedActivities()
            tap("information")
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(page, intent.dataString)
            // Each locale is closed here so the next one gets a fresh launch.
            scenario.close()
        }
    }

    @Test
    fun deviceListsAndLanguageCountryFollowTheLocale() {
        for ((locale, country) in listOf(Locale.CHINA to LanguageCountry.China, Locale.TAIWAN to LanguageCountry.Others,
                Locale.US to LanguageCountry.Others)) {
            Locale.setDefault(locale)
            assertEquals(country, CheckLanguage.check())
        }
        val (china, others) = AppIconList.deviceList
        // deviceList is a pair, and each side holds three drawable lists; China's lists have 7
        // entries each and the others' have 6.
        assertEquals(listOf(7, 7, 7, 6, 6, 6), (china + others).map { it.size })
        // The others' first list equals China's first list with product_kd2481 removed and the
        // order kept.
        assertEquals(china[0].filter { it != R.drawable.product_kd2481 }, others[0])
        // For Liquid, Basal and Pacifier in that order, China gives indexes 0, 1 and 4, and Others
        // gives 0, 0 and 3.
        assertEquals(listOf(0, 1, 4, 0, 0, 3), listOf(LanguageCountry.China, LanguageCountry.Others).flatMap { c ->
            listOf(MeasurementPart.Liquid, MeasurementPart.Basal, MeasurementPart.Pacifier).map { AppIconList.getIndexFromPart(c, it) }
        })
        // Every supported device is the drawable of some part, and every part's drawable is a
        // supported device.
        assertEquals(AppIconList.supportedDevices.toSet(), AppIconList.partDrawableMap.values.toSet())
    }

    @Test
    fun splashStartsOnLastUsedDeviceAndTurnsOnlyToSupportedOnesWhenIdle() {
        prefs.edit().putInt("last_used_device", MeasurementPart.Basal.ordinal).commit()
        Locale.setDefault(Locale.CHINA)
        // A stored Basal gives index 1 under CHINA but 0 under US, the same values
        // getIndexFromPart returned above.
        assertEquals(1, SplashScreenViewModel(app).state.value.nowIndex)
        Locale.setDefault(Locale.US)
        val model = SplashScreenViewModel(app)
        assertEquals(0, model.state.value.nowIndex)
        model.onEvent(SplashScreenEvent.SelectDevice(R.drawable.product_kd303x, 1))
        // The KD-303x drawable at index 1 is not a supported device, so nowIndex stays 0.
        assertEquals(0, model.state.value.nowIndex)
        model.onEvent(SplashScreenEvent.SelectDevice(R.drawable.product_kd3140, 3))
        // This is sent while the rotation to index 3 is still running, so it is ignored and the
        // state stays 3, 0, rotating.
        model.onEvent(SplashScreenEvent.SelectDevice(R.drawable.product_kd302x, 0))
        assertEquals(listOf(3, 0, true), model.state.value.let { listOf(it.nowIndex, it.previousIndex, it.rotating) })
        model.onEvent(SplashScreenEvent.FinishedChangeSelectDevice)
        // Finishing the rotation copies nowIndex into previousIndex and clears rotating.
        assertEquals(listOf(3, 3, false), model.state.value.let { listOf(it.nowIndex, it.previousIndex, it.rotating) })
    }
}

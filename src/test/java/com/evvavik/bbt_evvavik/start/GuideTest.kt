/*
 * Launches MainActivity by hand on an empty compose rule and stops the frame clock from advancing
 * on its own. settle then moves the clock 3 s after the launch and after every tap and swipe. The
 * test opens the KD-302x device, enters its guide and swipes through each page. It then taps the
 * NFC button with the adapter missing, present but off, and on, and finally leaves the guide.
 */
package com.evvavik.bbt_evvavik.start

import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.provider.Settings
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import com.evvavik.bbt_evvavik.AppTestSupport.app
import com.evvavik.bbt_evvavik.MainActivity
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.presentation.guide.liquid.LiquidGuideResources
import com.evvavik.bbt_evvavik.methods.LanguageCountry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter

/** The guide pages on, closes, and its NFC button follows the adapter. */
@RunWith(RobolectricTestRunner::class)
// Robolectric issue 7055: without this, Compose intermittently never gets idle after a navigation.
@Config(instrumentedPackages = ["androidx.loader.content"])
class GuideTest {
    /**
     * Empty, because ActivityScenario starts the activity in start rather than the rule.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Auto-advance is switched off only after launch; a first settle then lets the start screen
     * compose.
     */
    private fun start() = ActivityScenario.launch(MainActivity::class.java).also { rule.mainClock.autoAdvance = false; settle() }
    /** Frames are advanced by hand: with the auto-advancing clock this test's first navigation intermittently never idles. */
    private fun settle() = rule.mainClock.advanceTimeBy(3000)
    private fun str(id: Int) = app.getString(id)
    private fun tap(description: String) = rule.onNodeWithContentDescription(description).performClick().also { settle() }
    private fun shows(description: String) = rule.onNodeWithContentDescription(description).assertExists()

    /** The guide button carries no description: it is the button after the information button. */
    private fun tapGuideButton() {
        // Clickable nodes in semantics order; the one right after the first whose description
        // contains information is taken as the guide button.
        val buttons = rule.onAllNodes(hasClickAction())
        val info = buttons.fetchSemanticsNodes().indexOfFirst {
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("information") == true
        }
        buttons[info + 1].performClick()
        settle()
    }

    @Test
    fun guidePagesOnClosesAndNfcButtonFollowsTheAdapter() {
        // The NFC feature is declared before launch so the app sees it from the start.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        start()
        tap("KD-302x")
        tapGuideButton()
        rule.onNodeWithText("KD-302x").assertExists()
        rule.onNodeWithText(str(R.string.guide)).assertExists()
        val pager = rule.onNode(hasScrollAction())
        // A lambda, so each call reads the pager's scroll range afresh after a swipe.
        val range = { pager.fetchSemanticsNode().config[SemanticsProperties.HorizontalScrollAxisRange] }
        // One swipe fewer than the page count, since the first page is already showing: four
        // images mean three swipes.
        repeat(LiquidGuideResources.images[LanguageCountry.Others.ordinal].size - 1) {
            val before = range().value()
            // Drags 60% of the width to the left over 500 ms of event time.
            pager.performTouchInput { down(center); moveBy(Offset(-width * 0.6f, 0f)); advanceEventTime(500); up() }
            settle()
            assertTrue(range().value() > before)
            // A page node at left 0 shows that a page lies flush with the left edge after the
            // swipe.
            assertTrue(rule.onAllNodesWithContentDescription(str(R.string.guide_pages)).fetchSemanticsNodes()
                .any { it.boundsInRoot.left == 0f })
        }
        // After the last swipe the position equals the maximum, i.e. the last page.
        assertEquals(range().maxValue(), range().value(), 0f)

        // With no NFC hardware, the button shows the not-available message, which Done closes.
        ShadowNfcAdapter.setNfcHardwareExists(false)
        tap(str(R.string.button_open_nfc))
        rule.onNodeWithText(str(R.string.nfc_is_not_available)).assertExists()
        tap("Done")
        rule.onNodeWithText(str(R.string.nfc_is_not_available)).assertDoesNotExist()
        ShadowNfcAdapter.setNfcHardwareExists(true)
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(app))
        adapter.setEnabled(false)
        // Earlier started activities are cleared so the check below sees only the one this tap
        // starts.
        shadowOf(app).clearNextStartedActivities()
        tap(str(R.string.button_open_nfc))
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(app).nextStartedActivity.action)
        // With the adapter on, the button shows the enabled message.
        adapter.setEnabled(true)
        tap(str(R.string.button_open_nfc))
        rule.onNodeWithText(str(R.string.nfc_is_enabled)).assertExists()
        tap("Done")

        // Leaving the guide lands on the device screen, found by its background description.
        tap(str(R.string.button_leave))
        shows(str(R.string.background_kd302x))
    }
}

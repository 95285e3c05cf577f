package com.evvavik.bbt_evvavik.setting

import android.os.Environment
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.evvavik.bbt_evvavik.AppTestSupport
import com.evvavik.bbt_evvavik.AppTestSupport.screenText
import java.io.File
import java.time.Duration
import java.util.Locale
import kotlin.math.abs
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import vendorserver.VendorServer

/** The vendor's download server stand-in, in-process on a free port, with the app's two base-URL settings on it. */
class VendorServerRule : ExternalResource() {
    lateinit var server: VendorServer
    override fun before() {
        server = VendorServer.start(0)
        server.pointApp()
    }
    override fun after() {
        server.stop()
        System.clearProperty("vendor.url")
        System.clearProperty("vendor.languagePacks.url")
    }
}

/** China locale for the activity started inside it. */
class ChinaLocaleRule : ExternalResource() {
    private lateinit var saved: Locale
    override fun before() {
        saved = Locale.getDefault()
        Locale.setDefault(Locale.CHINA)
    }
    override fun after() = Locale.setDefault(saved)
}

val music: File get() = AppTestSupport.app.getExternalFilesDir(Environment.DIRECTORY_MUSIC)!!
val served = File("stubs/vendorserver/files")

/** Every clip the app plays (MediaPlayer data sources). */
fun recordVoice(): MutableList<DataSource> {
    val played = mutableListOf<DataSource>()
    ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(100, 0) }
    return played
}

/** Lets the main looper's clock run on (Robolectric's clock stands still: the app waits 50 ms before some events). */
fun passTime() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

fun ComposeTestRule.shows(text: String) = screenText().contains(text)

/** The node matching [matcher] in the row that shows [text] (the rows centre their children vertically). */
fun ComposeTestRule.inRow(text: String, matcher: SemanticsMatcher): SemanticsNodeInteraction {
    val y = onNodeWithText(text).fetchSemanticsNode().boundsInRoot.center.y
    return onNode(matcher and SemanticsMatcher("in the row of $text") { abs(it.boundsInRoot.center.y - y) < 1f })
}

/** From the start screen: the selected device (liquid), then its settings page. */
fun ComposeTestRule.openSettings() {
    onNodeWithContentDescription("KD-302x").performClick()
    waitUntil(5_000) { onAllNodesWithContentDescription("設定頁").fetchSemanticsNodes().isNotEmpty() }
    onAllNodesWithContentDescription("設定頁").onFirst().performClick()
    waitUntil(5_000) { shows("[使用說明頁]") }
}

/*
 * Checks the downloaders and the catalogue view model directly, and checks the stop and
 * network-error paths through the settings page. Both listener factories append to the one heard
 * list, so a test compares the whole sequence of callbacks and clears the list between calls it
 * judges apart. Expected files are read from the served folder, so the assertions follow whatever
 * the server holds rather than fixed counts.
 */
package com.evvavik.bbt_evvavik.setting

import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import com.evvavik.bbt_evvavik.AppTestSupport.app
import com.evvavik.bbt_evvavik.AppTestSupport.prefs
import com.evvavik.bbt_evvavik.MainActivity
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.ChinaLanguageDownloadScreenViewModel
import com.evvavik.bbt_evvavik.methods.language.download.LanguageDownloader
import com.evvavik.bbt_evvavik.methods.language.download.LanguageOthersEntity
import com.evvavik.bbt_evvavik.methods.language.download.LanguageType
import com.evvavik.bbt_evvavik.methods.language.download.NewLanguageDownloader
import java.io.File
import java.net.ServerSocket
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules the voice-pack downloads rest on: the server's pages as the app reads them, the catalogue per slot, extraction, failures. */
@RunWith(RobolectricTestRunner::class)
class VoiceDownloadRulesTest {
    @get:Rule(order = 0) val vendor = VendorServerRule()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    /** What a downloader reported, in order. */
    private val heard = mutableListOf<String>()

    /**
     * Records each callback as a word and each progress report as index/size; for example, the
     * first of three clips becomes 0/3.
     */
    private fun voiceListener() = object : LanguageDownloader.OnDownloadVoiceListener {
        override fun onStart() { heard += "start" }
        override fun onFail() { heard += "fail" }
        override fun onSuccess() { heard += "success" }
        override fun onGet(index: Int, size: Int) { heard += "$index/$size" }
        override fun onStop() { heard += "stop" }
        override fun onNetworkError() { heard += "network error" }
    }

    /**
     * Same recording for the pack downloader, whose progress is bytes so far over total bytes.
     */
    private fun packListener() = object : NewLanguageDownloader.OnDownloadVoiceListener {
        override fun onStart() { heard += "start" }
        override fun onSuccess() { heard += "success" }
        override fun onNetworkError() { heard += "network error" }
        override fun onProgressUpdate(nowSize: Long, size: Long) { heard += "$nowSize/$size" }
        override fun onStop() { heard += "stop" }
    }

    @Test
    fun indexPagesLoseTheirFiveHeaderLinksAndFlagsPairWithTheirLinks() = runBlocking {
        val clips = File(served, "www.vendor.example/download/english").list()!!.sorted()
        LanguageDownloader().apply { setOnDownloadListener(voiceListener()) }.downloadVoice("english", app)
        // The copied folder must hold exactly the served clip names, so no file may come from the
        // index page's other links.
        assertEquals(clips, File(music, "english").list()!!.sorted())
        // distinct drops repeated reports; with three clips the expected sequence is start, 0/3,
        // 1/3, 2/3, success.
        assertEquals(listOf("start") + clips.indices.map { "$it/${clips.size}" } + "success", heard.distinct())

        var others: List<LanguageOthersEntity> = emptyList()
        LanguageDownloader().apply {
            setOnDownloadOthersVoiceListener(object : LanguageDownloader.OnDownloadOthersVoiceListener {
                // Only the success callback stores the list; on failure others stays empty and the
                // comparison fails.
                override fun onSuccess(othersLanguages: MutableList<LanguageOthersEntity>) { others = othersLanguages }
                override fun onFail() {}
            })
        }.downloadOthers(app)
        // The expected strings append paths straight after site, so the server's URL must end with
        // a slash.
        val site = vendor.server.url("www.vendor.example")
        assertEquals(listOf(
            LanguageOthersEntity("${site}app/flags/it.png", "Italiano", "${site}download/italian", LanguageType.It),
            LanguageOthersEntity("${site}app/flags/vn.png", "Tiếng Việt", "${site}download/vietnamese", LanguageType.Vn),
        ), others)
    }

    /**
     * Builds the view model for one slot type and polls its state up to 500 times, idling the main
     * looper and sleeping 10 ms each round (about five seconds). It returns the first non-empty
     * list of names, or an empty list, which then fails the comparison.
     */
    private fun catalogue(type: Int): List<String> {
        val model = ChinaLanguageDownloadScreenViewModel(app, SavedStateHandle(mapOf("type" to type)))
        repeat(500) {
            if (model.state.value.languages.isNotEmpty()) return model.state.value.languages.map { it.name }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return emptyList()
    }

    @Test
    fun catalogueMembersPerSlotType() {
        val dialects = listOf("廣東話", "四川話", "河南話", "北京話", "山東話", "江蘇話", "河北話", "浙江話", "湖南話", "福州話", "安徽話", "江西話", "上海話", "吉林話")
        assertEquals(listOf("English", "普通话", "台語", "客語") + dialects + listOf("한국어", "Русский"), catalogue(0))
        assertEquals(dialects, catalogue(1))
        assertEquals(listOf("English", "한국어", "Русский"), catalogue(2))
        val saved = Locale.getDefault()
        // The model is built after the locale change; under Locale.CHINA the names come in
        // simplified characters, e.g. 廣東話 becomes 广东话. The finally block restores the locale so
        // later tests keep their own.
        Locale.setDefault(Locale.CHINA)
        try {
            assertEquals(dialects.map { it.replace('話', '话').replace('東', '东').replace('蘇', '苏').replace('廣', '广') }, catalogue(1))
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun packArchiveIsExtractedIntoTheFolderNamedAfterIt() = runBlocking {
        // The archive name is looked up on the packs host; the served copy's length is the total
        // the progress must reach.
        NewLanguageDownloader().apply { setOnDownloadListener(packListener()) }.extractFromAFileToADirectory("cantonese.rar", app)
        val size = File(served, "language-packs.example/cantonese.rar").length()
        // The filter keeps the non-progress callbacks plus the full-size report, so chunk sizes do
        // not matter: for a 1000-byte file, 400/1000 is dropped and 1000/1000 is kept.
        assertEquals(listOf("start", "$size/$size", "success"), heard.filter { !it.contains('/') || it.startsWith("$size/") })
        assertTrue(File(music, "cantonese").list()!!.toList().containsAll(listOf("999.mp3", "centigrade.mp3", "point.mp3", "du.mp3")))
        assertFalse(File(music, "cantonese.rar").exists())

        heard.clear()
        // A missing archive and a name that climbs out of the folder each report only a network
        // error, with no start. Neither leaves anything behind: the music folder still holds just
        // cantonese, and its parent gets no archive.
        NewLanguageDownloader().apply { setOnDownloadListener(packListener()) }.extractFromAFileToADirectory("missing.rar", app)
        NewLanguageDownloader().apply { setOnDownloadListener(packListener()) }.extractFromAFileToADirectory("../cantonese.rar", app)
        assertEquals(listOf("network error", "network error"), heard)
        assertEquals(listOf("cantonese"), music.list()!!.toList())
        assertFalse(File(music.parentFile, "cantonese.rar").exists())
    }

    @Test
    fun stoppingEndsAFixedPackDownloadAndAnUnreachableServerShowsTheNetworkError() {
        // Each response waits 150 ms, so the download is still running when Stop is tapped.
        vendor.server.delayMillis = 150
        rule.openSettings()
        rule.inRow("英語", hasContentDescription("下載")).performClick()
        rule.waitUntil(10_000) { rule.shows("[Stop]") }
        rule.onNodeWithContentDescription("Stop").performClick()
        rule.waitUntil(10_000) { !rule.shows("[Stop]") }
        assertFalse(prefs.getBoolean("languages_situation_3_downloaded", false))
        assertTrue(File(music, "english").list()!!.size < File(served, "www.vendor.example/download/english").list()!!.size)

        // Binding port 0 picks a free port and use closes it at once, so nothing listens there and
        // the download takes the network-error path.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("vendor.url", "http://127.0.0.1:$closedPort/www.vendor.example/")
        rule.inRow("英語", hasContentDescription("下載")).performClick()
        rule.waitUntil(10_000) { rule.shows("網路連線錯誤，請稍後再試") }
        rule.onNode(hasContentDescription("Done") and hasClickAction()).performClick()
        rule.waitUntil(5_000) { !rule.shows("網路連線錯誤，請稍後再試") }
        assertFalse(prefs.getBoolean("languages_situation_3_downloaded", false))
    }
}

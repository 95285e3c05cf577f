package com.evvavik.bbt_evvavik.nfc

import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import com.evvavik.bbt_evvavik.AppTestSupport
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The host's part of the voice: Robolectric's MediaPlayer plays only clips it was told about. */
object Clips {
    private val source = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }

    /** Gives every clip 100 ms and records the clips played, in order: raw ones by resource name
     *  ("chinese_030"), downloaded ones as pack folder/file ("english/030.mp3"). */
    fun record(): List<String> {
        val played = mutableListOf<String>()
        ShadowMediaPlayer.setMediaInfoProvider {
            val name = source.get(it) as String
            played += if (name.startsWith("android.resource://"))
                AppTestSupport.app.resources.getResourceEntryName(name.substringAfterLast('/').toInt())
            else File(name).parentFile!!.name + "/" + File(name).name
            ShadowMediaPlayer.MediaInfo(100, 0)
        }
        return played
    }

    /** Lets [ms] pass for the main looper (view models, NFC delay) and for Compose (effects, speech). */
    fun ComposeTestRule.pass(ms: Long) = repeat((ms / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        mainClock.advanceTimeBy(100)
    }
}

package com.evvavik.bbt_evvavik

import android.app.Application
import com.evvavik.bbt_evvavik.AppTestSupport.screenText
import com.evvavik.bbt_evvavik.AppTestSupport.viewTexts
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.evvavik.bbt_evvavik.nfc.Clips
import com.evvavik.bbt_evvavik.nfc.Clips.pass
import thermometer.Thermometer

/**
 * Starts the app as Android does (launcher -> SplashActivity -> MainActivity) and prints what the screen shows.
 * `-Dtag=basal:36.52` then holds a thermometer tag to the phone. Not part of the plain test run (README, Start).
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        val clips = Clips.record()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        rule.mainClock.advanceTimeBy(3000)
        println("== Screen after start:\n" + rule.screenText().joinToString("\n") { "  $it" })
        System.getProperty("tag")?.takeIf { it.isNotEmpty() }?.let {
            main.newIntent(Thermometer.intent(app, Thermometer.tag(it)))
            rule.pass(3000)
            println("== Screen after tag $it:\n" + (rule.screenText() + main.get().viewTexts()).joinToString("\n") { "  $it" })
            println("== Clips played: $clips")
        }
    }
}

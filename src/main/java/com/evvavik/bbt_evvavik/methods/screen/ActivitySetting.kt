/*
 * Helpers that fix an Activity's screen orientation and hide or show its status and navigation
 * bars through the AndroidX window insets controller. setSystemBar lets the app draw behind the
 * bars, lets a swipe bring them back briefly, and then hides them. addSystemUIListener watches the
 * older visibility callback, and whenever the bars come back it schedules hideSystemBarDelayed,
 * which calls setShowSystemUi(false) one second later. Each call builds a fresh controller from
 * the activity's window and decor view, so the object keeps no state of its own.
 */
package com.evvavik.bbt_evvavik.methods.screen

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ActivitySetting {
    fun setLandscapeOrientation(activity: Activity) {
        // The sensor variant lets the screen turn to either landscape direction as the device
        // rotates, while portrait below is fixed to one direction.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    fun setPortraitOrientation(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    fun setSystemBar(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false) // 將控制交由 app 管理
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE // swipe 操作後 system bar 會出現再return

        hideSystemBar(activity)
    }

    fun hideSystemBar(activity: Activity) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView)
            .hide(WindowInsetsCompat.Type.systemBars())
    }

    fun setShowSystemUi(show: Boolean, activity: Activity) {
        // Passing show back in means that showing the bars also makes the content lay out inside
        // them again, while hiding lets the content extend under where the bars were.
        WindowCompat.setDecorFitsSystemWindows(activity.window, show)  // 將控制交由 app 管理
        val windowInsetsController =
            WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        if (show) {
            windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
        } else {
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            // swipe 操作後 system bar 會出現再return
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    fun addSystemUIListener(activity: Activity) {
        activity.window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            val systemBarsShown = visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0
            if (systemBarsShown) {
                hideSystemBarDelayed(activity)
            }
        }
    }

    // Hides the system bars again after a one second delay
    fun hideSystemBarDelayed(activity: Activity): Job = MainScope().launch {
        // Launched on the main thread without blocking it, so the caller returns at once and the
        // bars are hidden a second later.
        launch {
            // The returned Job is the outer coroutine, so cancelling it also cancels this child
            // before the delay ends and the bars stay as they are.
            delay(1000)
            setShowSystemUi(false, activity)
        }
    }

}

/*
 * Declares the Application class; @HiltAndroidApp makes Hilt generate its Hilt_BbtApp base.
 */
package com.evvavik.bbt_evvavik

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BbtApp : Hilt_BbtApp() {

}

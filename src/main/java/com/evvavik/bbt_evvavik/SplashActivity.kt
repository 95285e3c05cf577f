/*
 * Starts MainActivity as soon as it is created, then finishes itself so that Back does not return
 * to this screen.
 */
package com.evvavik.bbt_evvavik

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity

class SplashActivity: ComponentActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val mainIntent = Intent(this, MainActivity::class.java)
        startActivity(mainIntent)
        finish()
    }
}

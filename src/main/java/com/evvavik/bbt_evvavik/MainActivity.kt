/*
 * Hosts the Compose UI, which starts at the splash route, and passes NFC intents to an NFCBuilder
 * helper together with the activity's MainScreenViewModel. In onCreate, the helper is set up and
 * its state receiver registered before the launching intent is handled. Later intents arrive
 * through onNewIntent. Foreground dispatch is enabled in onResume and disabled in onPause, so it
 * is active only while the activity is in front.
 */
package com.evvavik.bbt_evvavik

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.evvavik.bbt_evvavik.feature_node.presentation.main.MainScreenViewModel
import com.evvavik.bbt_evvavik.feature_node.presentation.main.MomisureCompose
import com.evvavik.bbt_evvavik.feature_node.presentation.util.Screen
import com.evvavik.bbt_evvavik.methods.screen.ActivitySetting
import com.evvavik.bbt_evvavik.ui.theme.BBT_EvvaVikTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "Momisuresure")
    private val nfcBuilder = NFCBuilder()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivitySetting.setPortraitOrientation(this)
        val startDestination = Screen.SplashScreen.route
        setContent {
            BBT_EvvaVikTheme {
                MomisureCompose(startDestination = startDestination)
            }
        }
        // viewModels() is scoped to this activity, so this and the lookup in onNewIntent resolve
        // the same instance.
        val viewModel: MainScreenViewModel by viewModels()
        nfcBuilder.onCreate(this)
        nfcBuilder.registerStateReceiver(this)
        // The true flag marks the launching intent, while onNewIntent passes false for later
        // deliveries.
        nfcBuilder.getNFCResult(intent, true, viewModel)
    }

    /**
     * Returns false without calling super, so the activity's default key handling is skipped and
     * every key is reported as unhandled.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean { return false }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val viewModel: MainScreenViewModel by viewModels()
        // The user id is requested before the new intent is handled.
        viewModel.getUserId(this)
        nfcBuilder.getNFCResult(intent, false, viewModel)
    }

    override fun onResume() {
        super.onResume()
        nfcBuilder.enableForegroundDispatch(this)
    }

    override fun onPause() {
        super.onPause()
        nfcBuilder.disableForegroundDispatch(this)
    }
}

/*
 * Shows the name of the device selected in SplashScreenViewModel's state near the bottom of the
 * screen, looking it up by nowIndex in AppIconList.deviceList for the current language.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.splash

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evvavik.bbt_evvavik.AppIconList
import com.evvavik.bbt_evvavik.methods.CheckLanguage

//顯示目前選到的裝置名稱
@Composable
fun SplashScreenIconName(model: SplashScreenViewModel = hiltViewModel()) {
    // The language selects which device table to read below.
    val language = CheckLanguage.check()
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // nowIndex 為 -1 時表示沒有選到裝置，不顯示名稱
        val stringResourceId =
            if (model.state.value.nowIndex == -1) {
                // 0 is never a valid Android resource ID, so it marks "no name" for the check
                // below.
                0
            } else {
                // Index language.ordinal picks the language's table, entry 1 holds the name string
                // resource IDs, and nowIndex picks one; e.g. nowIndex 2 reads
                // deviceList[ordinal][1][2].
                AppIconList.deviceList[language.ordinal][1][model.state.value.nowIndex] as Int
            }
        // Skipping the Text keeps stringResource from being called with 0.
        if (stringResourceId != 0) {
            Text(
                text = stringResource(id = stringResourceId),
                modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 50.dp),
                fontWeight = FontWeight.Bold
            )
        }
    }
}

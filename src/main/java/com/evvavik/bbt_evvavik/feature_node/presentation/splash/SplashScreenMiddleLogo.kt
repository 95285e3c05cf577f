/*
 * Draws the slogan image centred on the screen at 40% of the width, choosing the
 * simplified-Chinese artwork when CheckLanguage reports China and another slogan for every other
 * language.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.methods.CheckLanguage
import com.evvavik.bbt_evvavik.methods.LanguageCountry

/**
 * 顯示中文口號
 *
 */
//使用 SplashScreen 整理
@Composable
fun SplashScreenMiddleLogo() {
    //slogan logo
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        val language = CheckLanguage.check()
        val resourceId =
            when (language) {
                // Only LanguageCountry.China maps to the simplified slogan; any other value,
                // including values added later, falls through to chineseslogan3.
                LanguageCountry.China -> R.drawable.simplifiedchineseslogan1
                else -> R.drawable.chineseslogan3
            }
        // The content description is a localized string, so screen readers announce the slogan in
        // the app's language.
        Image(
            painter = painterResource(id = resourceId),
            contentDescription = stringResource(R.string.splash_screen_slogan),
            modifier = Modifier.fillMaxWidth(0.4f)
        )
    }

}

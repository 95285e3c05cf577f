/*
 * Shows a full-size history icon button whose opacity depends on whether the caller says the
 * history page is the current one. Unlike the save and delete buttons, it takes only the current
 * page and no navigation controller.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.presentation.EnvironmentSetting
import com.evvavik.bbt_evvavik.feature_node.presentation.util.FunctionPage

@Composable
fun HistoryButton(
    functionPage: FunctionPage
){
    // The image fills the button and the button fills its parent. The alpha comes from the shared
    // EnvironmentSetting values, chosen by a match with FunctionPage.History.
    IconButton(
        onClick = {  },
        modifier = Modifier.fillMaxSize(),
        content = {
            Image(
                painter = painterResource(R.drawable.function_history),
                contentDescription = stringResource(R.string.button_history),
                modifier = Modifier.fillMaxSize(),
                alpha = if (functionPage == FunctionPage.History)
                    EnvironmentSetting.functionIconTransparentAlpha
                else
                    EnvironmentSetting.functionIconNoTransparentAlpha
            )
        }
    )
}

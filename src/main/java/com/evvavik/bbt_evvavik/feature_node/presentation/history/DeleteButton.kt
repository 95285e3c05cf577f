/*
 * Shows a full-size icon button that opens the basal delete screen, with the icon's opacity chosen
 * by whether the caller says the delete page is the current one. It holds no state; the current
 * page and the navigation controller come from the caller each time it is composed.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.presentation.EnvironmentSetting
import com.evvavik.bbt_evvavik.feature_node.presentation.util.FunctionPage
import com.evvavik.bbt_evvavik.feature_node.presentation.util.Screen

@Composable
fun DeleteButton(
    functionPage: FunctionPage,
    navController: NavController
){
    // A match with FunctionPage.Delete picks the transparent alpha setting and any other page
    // picks the non-transparent one, so the icon looks different while its own page is active.
    IconButton(
        onClick = { navController.navigate(Screen.BasalDeleteScreen.route) },
        modifier = Modifier.fillMaxSize(),
        content = {
            Image(
                painter = painterResource(R.drawable.function_delete),
                contentDescription = stringResource(R.string.button_function_delete),
                modifier = Modifier.fillMaxSize(),
                alpha = if (functionPage == FunctionPage.Delete)
                    EnvironmentSetting.functionIconTransparentAlpha
                else
                    EnvironmentSetting.functionIconNoTransparentAlpha
            )
        }
    )
}

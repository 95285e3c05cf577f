/*
 * Shows a full-size icon button that opens the basal save screen, with the icon's opacity chosen
 * by whether the caller says the save page is the current one. The button holds no state of its
 * own, so the opacity follows whatever page is passed in on each recomposition.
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
fun AddHistoryButton(
    functionPage: FunctionPage,
    navController: NavController
){
    // Both the button and its image fill whatever space the parent gives them, so the parent alone
    // decides the size.
    IconButton(
        onClick = { navController.navigate(Screen.BasalSaveScreen.route) },
        modifier = Modifier.fillMaxSize(),
        content = {
            Image(
                painter = painterResource(R.drawable.function_save),
                contentDescription = stringResource(R.string.button_function_save),
                modifier = Modifier.fillMaxSize(),
                alpha = if (functionPage == FunctionPage.Save)
                    EnvironmentSetting.functionIconTransparentAlpha
                else
                    EnvironmentSetting.functionIconNoTransparentAlpha
            )
        }
    )
}

/*
 * Draws the control strip for the pacifier history screen as one row of five buttons: back,
 * information, history, delete and save. The row takes its size from the caller's modifier. Each
 * button gets the same weight and padding. The NavController is passed to the back button and used
 * by the delete and save buttons to move to their screens. functionPage decides which of the
 * history, delete and save icons is drawn with the transparent alpha, marking the current page.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.history.pacifier

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.evvavik.bbt_evvavik.feature_node.presentation.EnvironmentSetting
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.InformationButton
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.PacifierPopBackButton
import com.evvavik.bbt_evvavik.feature_node.presentation.util.FunctionPage
import com.evvavik.bbt_evvavik.feature_node.presentation.util.Screen
import com.evvavik.bbt_evvavik.R

/**
 * functionPage is read only to pick icon alphas. Any value other than History, Delete or Save
 * leaves all three function icons at functionIconNoTransparentAlpha.
 */
@Composable
fun PacifierHistoryScreenFunctionArea(
    modifier: Modifier,
    navController: NavController,
    functionPage: FunctionPage
) {
    // Each of the five children uses weight 0.2f, so the row width is split evenly. For a 300 dp
    // row, each slot is 60 dp, and 5 dp of padding on each side leaves 50 dp for the button.
    Row(
        modifier = modifier
            .fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        PacifierPopBackButton(
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp),
            navController = navController
        )
        InformationButton(
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp)
        )
        IconButton(
            onClick = { },
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp)
        ) {
            // The icon is dimmed or not by comparing functionPage with its own page. The delete
            // and save icons below repeat the same rule.
            Image(
                painter = painterResource(R.drawable.function_history),
                contentDescription = stringResource(id = R.string.button_history),
                modifier = Modifier
                    .fillMaxSize(),
                alpha =
                if (functionPage == FunctionPage.History) EnvironmentSetting.functionIconTransparentAlpha else EnvironmentSetting.functionIconNoTransparentAlpha,
            )
        }
        // No navigation options are passed, so this route is pushed even when functionPage is
        // already Delete.
        IconButton(
            onClick = {
                navController.navigate(Screen.PacifierDeleteScreen.route)
            },
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.function_delete),
                contentDescription = stringResource(id = R.string.button_function_delete),
                modifier = Modifier
                    .fillMaxSize(),
                alpha =
                if (functionPage == FunctionPage.Delete) EnvironmentSetting.functionIconTransparentAlpha else EnvironmentSetting.functionIconNoTransparentAlpha,
            )
        }
        // As with delete, this pushes the save route without checking whether the save page is
        // already shown.
        IconButton(
            onClick = {
                navController.navigate(Screen.PacifierSaveScreen.route)
            },
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.function_save),
                contentDescription = stringResource(id = R.string.button_function_save),
                modifier = Modifier
                    .fillMaxSize(),
                alpha =
                if (functionPage == FunctionPage.Save) EnvironmentSetting.functionIconTransparentAlpha else EnvironmentSetting.functionIconNoTransparentAlpha,
            )
        }
    }
}

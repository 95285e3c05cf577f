/*
 * Lays out the action bar of the basal save screen as one row of five equal slots: back,
 * information, two empty spacers, and an OK button. The OK button runs the caller's save callback,
 * then replaces the current screen with the basal history screen.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.save.basal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.InformationButton
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.PopBackButton
import com.evvavik.bbt_evvavik.feature_node.presentation.util.Screen

/**
 * The modifier from the caller applies only to the outer Row; each child builds its own modifier
 * from scratch.
 */
@Composable
fun BasalSaveScreenFunctionArea(
    modifier: Modifier,
    navController: NavController,
    onOkClick: () -> Unit,
) {
    // Each of the five children has weight 0.2f, so each takes one fifth of the width; a 300dp row
    // gives each slot 60dp before its 5dp padding.
    Row(
        modifier = modifier
            .fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        PopBackButton(
            navController = navController, modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp)
        )
        InformationButton(
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp)
        )
        // The two empty spacers hold slots three and four, which pushes the OK button to the far
        // right end.
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(0.2f)
                .fillMaxSize()
                .padding(5.dp)
        )
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(0.2f)
                .fillMaxSize()
                .padding(5.dp)
        )
        // The order matters: onOkClick runs before the screen leaves, popBackStack then removes
        // this screen, and navigate pushes history, so going back from history skips the save
        // screen.
        IconButton(
            onClick = {
                onOkClick()
                navController.popBackStack()
                navController.navigate(Screen.BasalHistoryScreen.route) //navigate to history screen
            },
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp)
        ) {
            OkButtonImage()
        }
    }
}

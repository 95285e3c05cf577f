/*
 * Draws the toolbar row for the language download setting: a button handed the NavController, an
 * information button, two empty slots and an OK icon button that passes taps to the caller's
 * onOkClick. Each of the five children has weight 0.2, so they split the row width equally, and
 * each is centred vertically and padded by 5 dp. The caller's modifier sizes the row itself, and
 * nothing here holds state.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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

import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.InformationButton
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.PopBackButton

@Composable
fun DownloadLanguageScreenFunctionArea(
    onOkClick: () -> Unit,
    modifier: Modifier,
    navController: NavController
){
    // fillMaxSize on the caller's modifier makes the row take all the space its parent allows, and
    // the weights below then divide that width.
    Row(
        modifier = modifier
            .fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        PopBackButton(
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

        // The two spacers keep the third and fourth fifths empty, which pushes the OK button to
        // the far right. At a 400 dp width each slot gets 80 dp, so OK starts at 320 dp.
        Spacer(modifier = Modifier.align(Alignment.CenterVertically).weight(0.2f).fillMaxSize().padding(5.dp))
        Spacer(modifier = Modifier.align(Alignment.CenterVertically).weight(0.2f).fillMaxSize().padding(5.dp))


        IconButton(
            onClick = {
                onOkClick()
            },
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp)
        )
        {
            // The image fills the button slot, so the drawable scales with the row instead of
            // keeping a fixed icon size.
            Image(
                painter = painterResource(R.drawable.ok),
                contentDescription = stringResource(R.string.button_back),
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

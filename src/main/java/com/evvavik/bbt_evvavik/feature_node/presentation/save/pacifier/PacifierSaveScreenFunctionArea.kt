/*
 * Lays out the top action bar of the pacifier save screen as one row of five equal slots: back,
 * information, two empty spacers and a confirm button on the far right. The caller supplies the
 * save action through onOkClick. The confirm button runs that action first. It then pops this
 * screen off the back stack and navigates to the pacifier history route, so history takes this
 * screen's place rather than stacking on top of it.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.save.pacifier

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
import com.evvavik.bbt_evvavik.feature_node.presentation.util.Screen

@Composable
fun PacifierSaveScreenFunctionArea(
    modifier: Modifier,
    navController: NavController,
    onOkClick:() -> Unit,
) {

    // Each child has weight 1/5 and the weights sum to 1, so the five slots split the full width
    // equally.
    Row(
        modifier = modifier
            .fillMaxSize()
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Receives the shared NavController so it can move back by itself.
        PopBackButton(
            modifier = Modifier
                .weight(1f / 5f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp)
            ,
            navController = navController,
        )

        // Uses the same slot modifier chain as its neighbours, which keeps every slot the same
        // size.
        InformationButton(
            modifier = Modifier
                .weight(1f / 5f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp)
            ,
        )

        // The two spacers hold slots three and four empty so the confirm button stays rightmost;
        // removing one would make each remaining slot 1/4 of the width.
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f / 5f)
                .fillMaxSize()
                .padding(5.dp)
            ,
        )

        Spacer(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f / 5f)
                .fillMaxSize()
                .padding(5.dp)
            ,
        )

        // Saves, then replaces this screen with the history screen
        IconButton(
            modifier = Modifier
                .weight(1f / 5f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp)
            ,
            onClick = {
                onOkClick()
                navController.popBackStack()
                navController.navigate(Screen.PacifierHistoryScreen.route)
            },
        ) {
            // The icon fills the button's padded area, so image and tap target match in size.
            Image(
                painter = painterResource(R.drawable.ok),
                contentDescription = stringResource(R.string.button_back),
                modifier = Modifier
                    .fillMaxSize()
                ,
            )
        }
    }
}

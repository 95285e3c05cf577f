/*
 * Lays out the screen's toolbar as a single row of five equal slots. From left to right, these are
 * back navigation, an information button, two empty spacers and an OK button. Tapping OK calls the
 * caller's onOkClick. The navController is passed on only to PopBackButton, and nothing else in
 * the row uses it.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting.other_languages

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
fun DownloadOthersLanguageScreenFunctionArea(
    onOkClick: () -> Unit,
    modifier: Modifier,
    navController: NavController
)
{
    // The row fills whatever size the caller's modifier allows. Each child overrides the row's Top
    // alignment with align(CenterVertically).
    Row(modifier = modifier
        .fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    )
    {
        // Every child takes weight 0.2f, so the five share the width equally. For example, a 300dp
        // row gives each slot 60dp, and 5dp of padding then shrinks each one inside that.
        PopBackButton(
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp),
            navController = navController)

        InformationButton(modifier = Modifier
            .weight(0.2f)
            .align(Alignment.CenterVertically)
            .fillMaxSize()
            .padding(5.dp))

        // The two spacers keep slots three and four empty, which pushes the OK button to the far
        // right.
        Spacer(modifier = Modifier
            .align(Alignment.CenterVertically)
            .weight(0.2f)
            .fillMaxSize()
            .padding(5.dp))

        Spacer(modifier = Modifier
            .align(Alignment.CenterVertically)
            .weight(0.2f)
            .fillMaxSize()
            .padding(5.dp))

        IconButton(onClick = { onOkClick()},
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp)
        ) {
            // The OK image uses the button_back string as its content description.
            Image(painter = painterResource(id = R.drawable.ok),
                contentDescription = stringResource(id = R.string.button_back),
                modifier = Modifier
                    .fillMaxSize(),
            )
        }


    }
}

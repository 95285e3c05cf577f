/*
 * Lays out a static preview of five drawable images: one large image in the upper part and a
 * two-by-two grid below. Nested weighted Columns and Rows size every slot as a share of the space
 * the caller's modifier gives. Each image takes its accessibility description from a string
 * resource.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evvavik.bbt_evvavik.R

@Composable
fun ContentArea(
    modifier: Modifier,
) {
}

@Composable
fun PreviewContentArea(
    modifier: Modifier,
) {
    // The caller's modifier must give this Column a bounded height, since the weights below split
    // that height: 0.4 to the upper column and 0.6 to the grid.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        Column(
            modifier = Modifier.weight(0.4f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The spacer and image split the upper 40 percent as 0.4 and 0.6, so for a height of
            // 1000 px the image starts 160 px down and is 240 px tall.
            Spacer(modifier = Modifier.weight(0.4f))
            Image(
                modifier = Modifier.weight(0.6f).fillMaxSize(),
                painter = painterResource(id = R.drawable.view_measure),
                contentDescription = stringResource(R.string.button_measure),
            )
        }
        // Padding follows weight in the chain, so the 50 dp and 30 dp insets are taken out of the
        // 60 percent slot rather than added to it.
        Column(
            modifier = Modifier
                .weight(0.6f)
                .padding(
                    horizontal = 50.dp,
                    vertical = 30.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Two rows at 0.5 each halve the padded grid height, and inside each row two images at
            // 0.5 split the width equally.
            Row(
                modifier = Modifier.weight(0.5f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Image(
                    modifier = Modifier.weight(0.5f),
                    painter = painterResource(id = R.drawable.view_history),
                    contentDescription = stringResource(R.string.button_history_page),
                )
                Image(
                    modifier = Modifier.weight(0.5f),
                    painter = painterResource(id = R.drawable.view_data),
                    contentDescription = stringResource(R.string.button_trend_page),
                )
            }
            Row(
                modifier = Modifier.weight(0.5f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Image(
                    modifier = Modifier.weight(0.5f),
                    painter = painterResource(id = R.drawable.view_setting),
                    contentDescription = stringResource(R.string.button_settings_page),
                )
                Image(
                    modifier = Modifier.weight(0.5f),
                    painter = painterResource(id = R.drawable.view_data_set),
                    contentDescription = stringResource(R.string.button_transfer_page),
                )
            }
        }
    }
}

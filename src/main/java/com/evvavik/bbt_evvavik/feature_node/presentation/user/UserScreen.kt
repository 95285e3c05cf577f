/*
 * Builds the user page: a full-screen background image, then a column whose children split its
 * height by weight. The NavController goes only to the title and function areas. The seven weights
 * add up to 100 (0.7+9.1+0.7+11+67.5+10.3+0.7), so each weight reads as a percentage of the column
 * height.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.user

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.TitleArea
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.navigation_area.NoItemNavigationArea

@Composable
fun UserScreen(navController: NavController) {

    // FillBounds stretches the drawable to fill the whole area without keeping its aspect ratio;
    // the image is emitted before the Column, so the Column is drawn after it.
    Image(
        painter = painterResource(id = R.drawable.background_port),
        contentDescription = stringResource(id = R.string.splash_screen_background_image),
        modifier = Modifier
            .fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement= Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The three 0.7 spacers pad above the title, between the title and the function area, and
        // at the bottom.
        Spacer(
            Modifier
                .fillMaxWidth()
                .weight(0.7f))
        TitleArea(
            Modifier
                .fillMaxWidth()
                .weight(9.1f),
            navController)

        Spacer(
            Modifier
                .fillMaxWidth()
                .weight(0.7f))

        UserScreenFunctionArea(
            Modifier
                .fillMaxWidth()
                .weight(11f),
            navController )

        // This area takes the largest share, 67.5 of 100: on a 2000 px tall column it gets 1350
        // px.
        UserScreenContentArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(67.5f))

        NoItemNavigationArea(
            Modifier
                .fillMaxWidth()
                .weight(10.3f))

        Spacer(
            Modifier
                .fillMaxWidth()
                .weight(0.7f))
    }

}

/*
 * Shows the main screen for the Liquid measurement part. On first composition it records Liquid as
 * the last used device in the view model, then draws a stretched background image and stacks the
 * title, function, content and navigation areas in a full-size column sized by weights. The same
 * NavController goes to the title, function and navigation areas. TestChooseDevice places a
 * product image beside a spacer in a row.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.liquid

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.evvavik.bbt_evvavik.MainActivityViewModel
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.TitleArea
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.navigation_area.LiquidNavigationArea
import com.evvavik.bbt_evvavik.feature_node.presentation.util.NavigationPage

@Composable
fun LiquidMainScreen(model: MainActivityViewModel = hiltViewModel(), navController: NavController) {
    // The key is a constant, so this runs once when the screen enters composition and is not
    // relaunched on recomposition.
    LaunchedEffect(true) {
        model.setLastUsedDevice(MeasurementPart.Liquid)
    }

    // FillBounds stretches the image to the full size without keeping its aspect ratio.
    Image(
        painter = painterResource(id = R.drawable.background_port),
        contentDescription = stringResource(id = R.string.splash_screen_background_image),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The weights in this column add to 100 (0.7+9.1+0.7+11+67.5+10.3+0.7), so each is a
        // percentage of the height; the content area, for example, gets 67.5 percent.
        Spacer(modifier = Modifier.fillMaxWidth().weight(.7f))
        TitleArea(modifier = Modifier.fillMaxWidth().weight(9.1f), navController = navController)
        Spacer(modifier = Modifier.fillMaxWidth().weight(.7f))
        LiquidMainScreenFunctionArea(
            modifier = Modifier.fillMaxWidth().weight(11f),
            navController = navController
        )
        LiquidMainScreenContentArea(
            modifier = Modifier.fillMaxWidth().weight(67.5f)
        )
        LiquidNavigationArea(
            modifier = Modifier.fillMaxWidth().weight(10.3f),
            navigationPage = NavigationPage.Main,
            navController = navController
        )
        Spacer(modifier = Modifier.fillMaxWidth().weight(.7f))
    }
}

@Composable
fun TestChooseDevice(
) {
    Row(
        modifier = Modifier
    ) {
        // Takes 80 percent of the row's available width, leaving the rest for the image column.
        Spacer(modifier = Modifier.fillMaxWidth(.8f))
        Column(
            modifier = Modifier,
        ) {
            Spacer(modifier = Modifier.fillMaxHeight(.11f))
            Image(
                painter = painterResource(id = R.drawable.product_kd302x),
                contentDescription = stringResource(id = R.string.product_kd302x),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp)
                    .background(Color.Red)
            )
        }
    }
}

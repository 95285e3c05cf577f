/*
 * Shows a pacifier measurement screen where each measurement can be checked, with a full-size
 * background image and a weighted column of title, function, content and navigation areas. On
 * first composition it records the pacifier as the last used device. One remembered Boolean state
 * per measurement is kept here: the content area reports check changes, which are copied into
 * these states, and the function area receives the same state objects.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.delete.pacifier

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.evvavik.bbt_evvavik.MainActivityViewModel
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.FourItemsNavigationArea
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.TitleArea
import com.evvavik.bbt_evvavik.feature_node.presentation.pacifier.PacifierViewModel
import com.evvavik.bbt_evvavik.feature_node.presentation.util.NavigationPage

@Composable
fun PacifierDeleteScreen(
    viewModel: PacifierViewModel = hiltViewModel(),
    mainActivityViewModel: MainActivityViewModel = hiltViewModel(),
    navController: NavController,
) {
    // The key is the constant true, so this runs once when the screen enters composition and not
    // again on recomposition.
    LaunchedEffect(true){
        mainActivityViewModel.setLastUsedDevice(MeasurementPart.Pacifier)
    }

    // Reading the state's value subscribes this composable, so it recomposes when the view model
    // replaces the state.
    val state = viewModel.state.value
    // One remembered check state per measurement
    val isCheckedList = List(state.measurements.size) {
        // Each slot stays tied to its position, so an index keeps its value across recompositions
        // while the measurement count stays the same.
        remember { mutableStateOf(false) }
    }
    Image(
        painter = painterResource(id = R.drawable.background_port),
        contentDescription = stringResource(id = R.string.splash_screen_background_image),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )
    // The weights add up to 100 (0.7 + 9.1 + 0.7 + 11 + 67.5 + 10.3 + 0.7), so each one is its
    // share of the height in percent.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
        )
        TitleArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(9.1f),
            navController = navController
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
        )
        // It gets the same MutableState objects that the content callback writes into, so it sees
        // every check change.
        PacifierDeleteScreenFunctionArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(11f),
            navController = navController,
            checkList = isCheckedList
        )
        // The incoming list must have at least as many entries as isCheckedList, because each
        // index i reads it[i].
        PacifierDeleteScreenContentArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(67.5f),
            onCheckChanged = { isCheckedList.forEachIndexed{i,state->state.value=it[i].value} }
        )

        FourItemsNavigationArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(10.3f),
            navigationPage = NavigationPage.History,
            navController = navController,
            part = MeasurementPart.Pacifier
        )
        // This bottom spacer brings the weight total to 100.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
        )
    }

}

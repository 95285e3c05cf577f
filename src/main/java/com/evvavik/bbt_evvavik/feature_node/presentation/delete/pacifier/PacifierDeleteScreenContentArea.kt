/*
 * Builds the pacifier delete screen: it loads the user's measurements newest-first once and shows
 * a title plus one checkable row per measurement. It keeps one remembered boolean flag per
 * measurement, matched by position. The title and the rows both report changes by passing the
 * whole flag list to onCheckChanged, so the caller gets every flag together.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.delete.pacifier

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.Order
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.OrderType
import com.evvavik.bbt_evvavik.feature_node.presentation.delete.DeleteTitle
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.content_area.PacifierHistoryItem
import com.evvavik.bbt_evvavik.feature_node.presentation.pacifier.PacifierViewModel

@Composable
fun PacifierDeleteScreenContentArea(
    modifier: Modifier,
    viewModel: PacifierViewModel = hiltViewModel(),
    onCheckChanged: (List<MutableState<Boolean>>) -> Unit
) {
    val state = viewModel.state.value
    val measurements = state.measurements
    val context = LocalContext.current
    // One remembered check state per measurement
    val checkList = (measurements.indices).map {
        remember { mutableStateOf(false) }
    }

    // The constant key runs this load when the composable enters composition, not again on
    // recomposition; results reach this screen through the view model state read above.
    LaunchedEffect(key1 = true) {
        viewModel.getMeasurementsByUserId(
            viewModel.getUserId(context),
            Order.Date(OrderType.Descending)
        )
    }

    // The title and every row receive the same checkList flag objects.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        DeleteTitle(
            part = MeasurementPart.Pacifier,
            checkList = checkList,
            onCheckChanged = {
                onCheckChanged(checkList)
            }
        )

        LazyColumn(Modifier.fillMaxWidth()) {
            // Each row flips its own flag by index and then hands over the entire list; with three
            // unchecked rows, tapping the row at index 1 reports [false, true, false].
            items(measurements.size) { index ->
                PacifierHistoryItem(
                    index,
                    measurement = measurements[index],
                    modifier = modifier,
                    checkState = checkList[index],
                    onCheckChanged = {
                        checkList[index].value = !checkList[index].value
                        onCheckChanged(checkList)
                    }
                )
            }
        }

    }
}

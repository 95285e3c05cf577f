/*
 * Shows a user's pacifier measurement history. On entering composition it asks the view model to
 * load that user's measurements, newest first, and then draws a title above a scrolling list built
 * from the view model's state.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.history.pacifier

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.Order
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.OrderType
import com.evvavik.bbt_evvavik.feature_node.presentation.history.HistoryTitle
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.content_area.PacifierMeasurementItem
import com.evvavik.bbt_evvavik.feature_node.presentation.pacifier.PacifierViewModel

@Composable
fun PacifierHistoryScreenContentArea(
    modifier: Modifier,
    model: PacifierViewModel = hiltViewModel(),
    navController: NavController
) {
    val ctx = LocalContext.current
    // The list below is built from this one read of the state, so the rows only reflect what the
    // state holds at this composition.
    val state = model.state.value

    // The constant key makes the load run once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(true) {
        model.getMeasurementsByUserId(
            model.getUserId(ctx),
            Order.Date(OrderType.Descending)
        )
    }
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        HistoryTitle(part = MeasurementPart.Pacifier)
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // The caller's modifier goes to the outer column and to every row too, so any padding
            // it carries is applied at both levels.
            itemsIndexed(state.measurements) { index, item ->
                PacifierMeasurementItem(
                    index = index,
                    measurement = item,
                    modifier = modifier,
                    navController = navController
                )
            }
        }
    }

}

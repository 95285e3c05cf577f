/*
 * Shows the current user's basal measurement history as a titled, scrollable list. On entering
 * composition it asks the view model to load basals for that user, newest first, then renders
 * whatever basals the view model's state holds, one BasalHistoryItem per entry.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.history.basal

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
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.Order
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.OrderType
import com.evvavik.bbt_evvavik.feature_node.presentation.history.HistoryTitle
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.basal.BasalHistoryItem

@Composable
fun BasalHistoryScreenContentArea(
    modifier: Modifier,
    model: BasalHistoryScreenViewModel = hiltViewModel(),
    navController: NavController
) {

    val context = LocalContext.current
    val state = model.state.value

    // The constant key runs the load once per entry into composition, not on every recomposition;
    // leaving and re-entering reloads.
    LaunchedEffect(key1 = true) {
        model.getBasalsByUserId(userId = model.getUserId(context), order = Order.Date(OrderType.Descending) )
    }


    Column(modifier = modifier.fillMaxWidth()) {
        HistoryTitle(part = MeasurementPart.Basal)
        LazyColumn(Modifier.fillMaxWidth()) {
            // Each item gets its list position and the caller's modifier, which the outer column
            // also uses.
            itemsIndexed(state.basals) { index: Int,
                 basal: Basal
                ->
                BasalHistoryItem(index = index, basal = basal, modifier = modifier, navController =navController )
            }
        }
    }

}

/*
 * Shows a user's basal measurements as a checklist for deletion and tells the caller which items
 * are checked whenever a check changes. On first composition it gets the user id from the view
 * model and loads that user's basals newest first. The list then reads them from the view model's
 * state. Each item has one remembered Boolean flag, and the title row and every item share the
 * same list of flags. onCheckChanged always receives that whole list.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.delete.basal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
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
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.basal.BasalDeleteItem

@Composable
fun BasalDeleteScreenContentArea(
    modifier: Modifier = Modifier,
    model: BasalDeleteScreenViewModel = hiltViewModel(),
    onCheckChanged: (List<MutableState<Boolean>>) -> Unit
){
    val context = LocalContext.current
    val itemsCount = model.state.value.basals.size
    // Builds one unchecked flag per basal, in the same order as the basals, so index i in the list
    // belongs to basals[i]. With 3 basals this gives three false states.
    val checkStatuses = MutableList(itemsCount) {
        remember {
            mutableStateOf(false)
        }
    }

    // The constant key means the load runs once, when this composable enters composition, and not
    // again on recomposition.
    LaunchedEffect(key1 = true) {
        val id = model.getUserId(context)
        model.getBasalsByUserId(id, Order.Date(OrderType.Descending))
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title row gets the same flag list, so its callback reports whatever it has changed.
        DeleteTitle(part = MeasurementPart.Basal, checkStatuses){
            onCheckChanged(checkStatuses)
        }
        LazyColumn(
            modifier = Modifier.fillMaxWidth()
        ) {
            items(
                count = model.state.value.basals.size,
                itemContent = { index ->
                    val basal = model.state.value.basals[index]
                    BasalDeleteItem(
                        index = index,
                        basal = basal,
                        modifier = modifier,
                        checkState = checkStatuses[index]
                    ){
                        // Flips only this item's flag, then passes the full list, so the caller
                        // sees every selection and not just this change.
                        checkStatuses[index].value = !checkStatuses[index].value
                        onCheckChanged(checkStatuses)
                    }
                })
        }
    }
}

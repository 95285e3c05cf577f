/*
 * Draws the action row of the basal delete screen: a back button, an info button, two empty
 * spacers and a delete button. The caller's checkList is read alongside the view model's basal
 * list by position. On a delete tap, one DeleteBasal event goes out for each checked entry, and
 * then the user is sent back to the basal history screen.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.delete.basal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal
import com.evvavik.bbt_evvavik.feature_node.presentation.basal.BasalEvent
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.InformationButton
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.PopBackButton
import com.evvavik.bbt_evvavik.feature_node.presentation.util.Screen

/**
 * checkList is read by index against model.state.value.basals, so it needs one flag per basal in
 * the same order and no more entries than that list has.
 */
@Composable
fun BasalDeleteScreenFunctionArea(
    model : BasalDeleteScreenViewModel = hiltViewModel(),
    modifier : Modifier,
    navController: NavController,
    checkList : List<MutableState<Boolean>>
) {
    // Five children each have a weight of .2f, so each gets a fifth of the row. For example, a
    // 400dp row gives each child 80dp before the 5dp padding.
    Row(
        modifier = modifier
            .fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only the back button is given navController. The info button takes just a modifier.
        PopBackButton(
            modifier = Modifier
                .weight(
                    weight = .2f,
                )
                .align(
                    alignment = Alignment.CenterVertically,
                )
                .fillMaxSize()
                .padding(
                    all = 5.dp,
                ),
            navController = navController
        )

        InformationButton(
            modifier = Modifier
                .weight(
                    weight = .2f,
                )
                .align(
                    alignment = Alignment.CenterVertically,
                )
                .fillMaxSize()
                .padding(
                    all = 5.dp,
                )
        )

        // The two spacers fill the middle slots, which keeps the delete button pinned to the right
        // end.
        Spacer(modifier = Modifier
            .align(alignment = Alignment.CenterVertically)
            .weight(
                weight = .2f,
            )
            .fillMaxSize()
            .padding(
                all = 5.dp,
            )
        )

        Spacer(modifier = Modifier
            .align(alignment = Alignment.CenterVertically)
            .weight(
                weight = .2f,
            )
            .fillMaxSize()
            .padding(
                all = 5.dp,
            )
        )

        IconButton(
            modifier = Modifier
                .weight(
                    weight = .2f,
                )
                .align(
                    alignment = Alignment.CenterVertically,
                )
                .fillMaxSize()
                .padding(
                    all = 5.dp,
                ),
            onClick = {
                // Collect the checked entries first, then delete them and reopen the history screen
                val basals = mutableListOf<Basal>()
                checkList.forEachIndexed{ index, isChecked ->
                    if (isChecked.value){
                        // The check's position selects the basal. If flags 0 and 2 are true,
                        // basals[0] and basals[2] are collected.
                        basals.add(model.state.value.basals[index])
                    }
                }
                basals.forEach {
                    // All items are gathered before any event is sent, so every index lookup reads
                    // the list as it was at the tap, even if a deletion changes the state. After
                    // the events, the current screen is popped and the history route is pushed
                    // again.
                    model.onEvent(BasalEvent.DeleteBasal(
                        basal = it
                    ))
                }
                navController.popBackStack()
                navController.navigate(Screen.BasalHistoryScreen.route)
            }
        ) {
            // The white delete icon fills the button, inset by 5dp.
            Icon(
                modifier = Modifier
                    .fillMaxSize()
                    .align(alignment = Alignment.CenterVertically)
                    .padding(
                        all = 5.dp,
                    ),
                imageVector = Icons.Rounded.Delete,
                contentDescription = "",
                tint = White
            )
        }
    }
}

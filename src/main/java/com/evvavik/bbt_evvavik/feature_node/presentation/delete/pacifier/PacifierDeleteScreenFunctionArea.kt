/*
 * Builds the function bar of the pacifier delete screen as a row of back, information and delete
 * controls. The delete control matches the caller's checkbox states to the view model's
 * measurement list by position and sends one delete event for each checked entry. It then pops the
 * delete screen before navigating, so the pacifier history screen takes its place on the back
 * stack instead of stacking above it.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.delete.pacifier

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.InformationButton
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.PopBackButton
import com.evvavik.bbt_evvavik.feature_node.presentation.pacifier.PacifierEvent
import com.evvavik.bbt_evvavik.feature_node.presentation.pacifier.PacifierViewModel
import com.evvavik.bbt_evvavik.feature_node.presentation.util.Screen

/**
 * model defaults to the Hilt-provided PacifierViewModel, and checkList holds one selection flag
 * per displayed measurement, in the same order.
 */
@Composable
fun PacifierDeleteScreenFunctionArea(
    model : PacifierViewModel = hiltViewModel<PacifierViewModel>(),
    modifier: Modifier,
    navController: NavController,
    checkList : List<MutableState<Boolean>>
){
    // This list is read when the composable runs, and the click handler below indexes into this
    // snapshot, so checkList entry i must belong to measurements[i].
    val measurements = model.state.value.measurements


    // The five children each take weight 0.2f, so each gets one fifth of the row width.
    Row (
        modifier = modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
        PopBackButton(
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp),
            navController = navController
        )

        InformationButton(
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp)
        )

        // The two empty spacers fill the middle two fifths and keep the delete button at the right
        // end of the row.
        Spacer(
            Modifier
                .align(Alignment.CenterVertically)
                .weight(0.2f)
                .fillMaxSize()
                .padding(5.dp) )

        Spacer(
            Modifier
                .align(Alignment.CenterVertically)
                .weight(0.2f)
                .fillMaxSize()
                .padding(5.dp) )

        //刪除提交按鈕
        IconButton(
            onClick = {
                val selectedMeasurements = mutableListOf<Measurement>()

                checkList.forEachIndexed { index, mutableState ->
                    if (mutableState.value) {
                        // For example, with states [true, false, true] the first and third
                        // measurements are collected, and both are chosen before any delete event
                        // is sent.
                        selectedMeasurements.add(measurements[index])
                    }
                }
                //刪選中的資料
                selectedMeasurements.forEach { model.onEvent(PacifierEvent.DeleteMeasurement(it)) }

                navController.popBackStack()

                navController.navigate(Screen.PacifierHistoryScreen.route)
            },
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp),
            ) {
            DeleteOkIcon.content()
        }//刪除
    }////刪除結束



}

/*
 * Lays out the basal history screen's action bar as one horizontal row of five equally wide slots:
 * back, information, history, delete and add. The caller's navController goes to the back, delete
 * and add buttons, and functionPage goes to the history, delete and add buttons, so those buttons
 * work on the same page and controller. The information button gets neither.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.history.basal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.evvavik.bbt_evvavik.feature_node.presentation.history.AddHistoryButton
import com.evvavik.bbt_evvavik.feature_node.presentation.history.DeleteButton
import com.evvavik.bbt_evvavik.feature_node.presentation.history.HistoryButton
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.BasalPopBackButton
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.InformationButton
import com.evvavik.bbt_evvavik.feature_node.presentation.util.FunctionPage

/**
 * With no arguments, functionPage falls back to FunctionPage.History and navController to a new
 * NavController built from the current context.
 */
@Composable
fun BasalHistoryScreenFunctionArea(
    modifier : Modifier = Modifier,
    navController: NavController = NavController(LocalContext.current),
    functionPage: FunctionPage = FunctionPage.History
){
    // Each of the five boxes has weight 0.2f, and these add up to 1, so each box gets one fifth of
    // the row width. For example, a 360dp row gives 72dp per box, leaving 62dp inside the 5dp
    // padding.
    Row(modifier = modifier.fillMaxSize()){
        Box(
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .padding(5.dp)
        ){
            BasalPopBackButton(
                modifier = Modifier.fillMaxSize(),
                navController = navController
            )
        }
        // fillMaxSize stretches this box to the full row height. Its width stays the weighted
        // share because Row measures weighted children at that fixed width.
        Box(
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp)
        ){
            InformationButton(modifier = Modifier.fillMaxSize())
        }
        Box(
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp)
        ){
            HistoryButton(functionPage)
        }
        Box(
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp)
        ){
            DeleteButton(functionPage, navController)
        }
        Box(
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .padding(5.dp)
        ){
            AddHistoryButton(functionPage, navController)
        }
    }
}

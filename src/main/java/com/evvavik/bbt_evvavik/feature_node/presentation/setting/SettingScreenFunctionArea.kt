/*
 * Lays out the settings screen's top function bar as a row of five equal slots: a back button
 * wired to the given NavController, an information button, and three empty spacers that hold the
 * remaining places. Every slot uses weight 0.2f, so each takes one fifth of the row's width, and
 * each has 5.dp padding on every side.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.InformationButton
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.PopBackButton

@Composable
fun SettingScreenFunctionArea(modifier: Modifier, navController: NavController){
    // Each child's own align(Alignment.CenterVertically) overrides the row's Top alignment, and
    // fillMaxSize after weight lets each slot fill the row's full height within its fifth.
    Row(modifier = modifier.fillMaxSize(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

        // Pop Back button 回上一頁 //
        PopBackButton(modifier = Modifier
            .weight(0.2f)
            .align(Alignment.CenterVertically)
            .fillMaxSize()
            .padding(5.dp), navController = navController)


        // Information button 顯示資訊 //
        InformationButton(modifier = Modifier
            .weight(0.2f)
            .align(Alignment.CenterVertically)
            .fillMaxSize()
            .padding(5.dp))


        // Reserve Section //
        Spacer(modifier = Modifier.align(Alignment.CenterVertically).weight(0.2f).fillMaxSize().padding(5.dp))


        // Reserve Section //
        Spacer(modifier = Modifier.align(Alignment.CenterVertically).weight(0.2f).fillMaxSize().padding(5.dp))


        // Reserve Section //
        Spacer(modifier = Modifier.align(Alignment.CenterVertically).weight(0.2f).fillMaxSize().padding(5.dp))
    }
}

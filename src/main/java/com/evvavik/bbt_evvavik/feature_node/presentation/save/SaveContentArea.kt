/*
 * Draws a column of three rows for temperature, date and time. Each row pairs a 100dp icon with a
 * label and a value. The caller's modifier sizes and places the column. Each row spans the full
 * width and lays out its children from left to right. Every value is literal text, so nothing here
 * reads state or takes input.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.save

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evvavik.bbt_evvavik.R

/**
 * Takes only a modifier. It has no parameters for the shown values or for click handling, so
 * changing what is displayed means editing the literals below.
 */
@Composable
fun SaveContentArea(modifier: Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Row measures its children in order, and each fraction applies to the width still left.
        // For a 400dp row, the image takes 100dp, the label gets 30% of 300 (90dp) and the value
        // gets 70% of the remaining 210 (147dp).
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = {})
        ) {
            // padding(0.dp) adds no space, so the fixed 100dp size is all that is taken from the
            // row before the texts are measured.
            Image(
                painter = painterResource(id = R.drawable.view_list_therm),
                contentDescription = stringResource(id = R.string.save_thermometer),
                modifier = Modifier
                    .padding(0.dp)
                    .size(100.dp)
            )
            // align overrides the row's Top alignment for this child only, so the label sits at
            // the vertical middle of the 100dp-tall row.
            Text(
                text = "記錄：",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .fillMaxWidth(0.3f),
                fontSize = 24.sp
            )
            Text(
                text = "37.5C",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .fillMaxWidth(0.7f),
                fontSize = 24.sp
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = {})
        ) {
            Image(
                painter = painterResource(id = R.drawable.view_list_date),
                contentDescription = stringResource(id = R.string.save_date),
                modifier = Modifier
                    .padding(0.dp)
                    .size(100.dp)
            )
            // Unlike the other two rows, this label uses the same string resource as the icon's
            // content description.
            Text(
                text = stringResource(id = R.string.save_date),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .fillMaxWidth(0.3f),
                fontSize = 24.sp
            )
            // The date is a fixed string and is not formatted from any date value.
            Text(
                text = "2022-04-19",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .fillMaxWidth(0.7f),
                fontSize = 24.sp
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = {})
        ) {
            Image(
                painter = painterResource(id = R.drawable.view_list_clock),
                contentDescription = stringResource(id = R.string.save_time),
                modifier = Modifier
                    .padding(0.dp)
                    .size(100.dp)
            )
            Text(
                text = "時間：",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .fillMaxWidth(0.3f),
                fontSize = 24.sp
            )
            // This is the last value in the column, and like the others it is shown as fixed text.
            Text(
                text = "14:58",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .fillMaxWidth(0.7f),
                fontSize = 24.sp
            )
        }
    }

}

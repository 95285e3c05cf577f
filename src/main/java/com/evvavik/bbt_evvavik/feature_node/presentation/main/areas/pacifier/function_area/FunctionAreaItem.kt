/*
 * Lays out a horizontal row of function slots from a list of FunctionAreaItemObject, one slot per
 * entry in list order. Each slot is either a clickable image that runs the entry's onClick, or an
 * empty Spacer of the same size, so the other buttons keep their positions.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evvavik.bbt_evvavik.R

@Composable
fun FunctionAreaItem(
    modifier: Modifier,
    items: List<FunctionAreaItemObject>
) {
    // The row fills all the space the caller's modifier allows, and each child overrides the Top
    // alignment with CenterVertically.
    Row(
        modifier = modifier
            .fillMaxSize(),
        horizontalArrangement= Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){

        // Every slot has weight 0.2F, so slots share the width equally: five items take a fifth
        // each, and three items take a third each.
        items.forEach { item ->
            // Items showing the empty button drawable are rendered as blank placeholders
            if(item.painter != painterResource(id = R.drawable.button_empty)){
                IconButton(
                    onClick = {
                        item.onClick()
                    }, modifier = Modifier
                        .weight(0.2F)
                        .align(Alignment.CenterVertically)
                        .fillMaxSize()
                        .padding(5.dp)
                ) {
                    Image(painter = item.painter, contentDescription = item.contentDescription, modifier = Modifier.fillMaxSize())
                }
            }else{
                // Uses the same weight, alignment and padding as the button branch, so a
                // placeholder fills exactly one slot.
                Spacer(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(0.2F)
                        .fillMaxSize()
                        .padding(5.dp)
                )
            }

        }
    }


}

/*
 * Shows text on a single unwrapped line and shrinks its font until the line fits the width,
 * keeping it hidden meanwhile. Each layout that overflows replaces the remembered style with one
 * at 0.9 times the font size, which causes another layout. The first layout that fits sets a flag
 * that lets the text draw. A lifecycle observer puts back the caller's style on each ON_START.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.widgets

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun AutoFixWidthText(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    modifier: Modifier,
    text : String,
    textStyle : TextStyle = MaterialTheme.typography.body1,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null ){
        // Remembered so the shrunk size survives recompositions; for example 16.sp becomes 14.4.sp
        // and then 12.96.sp.
        val textStyleState : MutableState<TextStyle> = remember { mutableStateOf(textStyle)}
        val readyToDraw : MutableState<Boolean> = remember { mutableStateOf(false) }

        //restore the text size
        DisposableEffect(key1 = text){
            val observer = LifecycleEventObserver{ _, event ->
                if (event == Lifecycle.Event.ON_START){
                    textStyleState.value = textStyle
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            // Removing the observer when the text changes or the composable leaves stops observers
            // piling up on the lifecycle.
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }

        Text(
            text = text,
            modifier = modifier.drawWithContent {
                // Skipping drawContent keeps the overflowing sizes in between from showing.
                if(readyToDraw.value){
                    drawContent()
                }
            },
            color = color,
            textAlign = textAlign,
            softWrap = false,
            maxLines = 1,
            // shrink the font until the single line fits the width, then draw
            onTextLayout = {textLayoutResult ->
                if (textLayoutResult.didOverflowWidth){
                    // copy keeps every other style attribute and changes only the font size.
                    textStyleState.value = textStyleState.value.copy(
                        fontSize = textStyleState.value.fontSize * 0.9
                    )
                }else{
                    readyToDraw.value = true
                }
            },
            style = textStyleState.value
        )
    }

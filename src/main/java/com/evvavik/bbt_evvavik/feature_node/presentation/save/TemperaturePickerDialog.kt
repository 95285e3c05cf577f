/*
 * Shows a modal dialog in which a temperature is chosen with two wheel pickers, one for the
 * integer part and one for the digits after the point, and reports the result as a Float.
 * TemperaturePickerDialog owns both values as remembered MutableState and hands them to
 * TemperatureNumberPicker. That picker reads them as the wheels' current values and writes each
 * change back. Pressing Done combines them as integer plus fraction divided by
 * 10^decimalAfterPoint, calls onSet, then dismisses. Close only dismisses.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.save

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import kotlin.math.pow
import kotlin.math.roundToInt

import com.evvavik.bbt_evvavik.R
import com.chargemap.compose.numberpicker.NumberPicker
import com.evvavik.bbt_evvavik.feature_node.presentation.user.DialogButton

@Composable
fun TemperaturePickerDialog(
    onDismissRequest: () -> Unit,
    onSet: (value: Float) -> Unit,
    number: Float,
    range: Iterable<Int>,
    decimalAfterPoint: Int = 1
) {
    // count is 10 to the power decimalAfterPoint as a Double: 10.0 for the default of 1, or 100.0
    // for 2. It scales the fraction on the way in and out and sets how many values the fraction
    // wheel offers.
    val count = 10.0.pow(decimalAfterPoint.toDouble())
    // Integer part and fractional digits of the number are picked separately
    val integerState = remember { mutableStateOf(number.toInt()) }
    // Keeps only the fractional digits, rounded so that a float such as 36.3f (36.29999...) gives 3.
    // Because remember has no key, later changes to number do not reset either state.
    val fractionState = remember {
        // Worked example with number 36.3f and count 10.0: 362.99999 minus 360.0 gives about
        // 2.99999, which rounds to 3, so the fraction wheel starts at 3.
        mutableStateOf(((number * count) - number.toInt() * count).roundToInt())
    }
    // The Dialog calls onDismissRequest itself on a back press or an outside tap, so those close
    // the dialog without calling onSet.
    Dialog(onDismissRequest = onDismissRequest) {
        Column(
            modifier = Modifier
                .background(Color.Blue)
        ) {
            Box(
                modifier = Modifier
                    .background(Color.LightGray)
                    .fillMaxWidth()
                    .border(1.dp, Color.DarkGray)
            ) {
                Image(
                    painter = painterResource(R.drawable.view_list_therm),
                    contentDescription = stringResource(R.string.save_thermometer),
                    modifier = Modifier.size(80.dp)
                )
            }
            Box(
                modifier = Modifier
                    .background(Color.White)
                    .padding(16.dp)
                    .border(1.dp, Color.DarkGray)
            ) {
                // count.toInt() turns 10.0 into 10, so the fraction wheel offers 0 to 9 digits for
                // one decimal place.
                TemperatureNumberPicker(
                    modifier=Modifier.align(Alignment.Center),
                    integerState = integerState,
                    fractionState = fractionState,
                    range = range,
                    count = count.toInt()
                )
            }
            Box(
                modifier = Modifier
                    .background(Color.LightGray)
                    .fillMaxWidth()
                    .border(1.dp, Color.DarkGray)
            ) {
                Row(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Worked example: integer 36 and fraction 3 with count 10 give 36 + 3 / 10f =
                    // 36.3f. onSet is called before onDismissRequest, so the caller gets the value
                    // before the dialog is asked to close.
                    DialogButton(
                        modifier = Modifier
                            .weight(0.4f),
                        onClick = {
                            onSet(integerState.value + fractionState.value.div(count.toFloat()))
                            onDismissRequest()
                                  },
                        imageVector = Icons.Rounded.Done,
                        contentDescription = "Done"
                    )
                    // Close never calls onSet, so the caller's value stays as it was whatever the
                    // wheels show.
                    DialogButton(
                        modifier = Modifier
                            .weight(0.4f),
                        onClick = onDismissRequest,
                        imageVector = Icons.Rounded.Close,
                        contentDescription = "Close"
                    )
                }
            }
        }
    }
}


/**
 * Lays out the integer wheel, a point, the fraction wheel and the °C unit in one row. It keeps no
 * state of its own and writes every pick straight into the MutableState objects it is given, so
 * the dialog reads the latest values when Done is pressed. count is the number of fraction values,
 * and it defaults to 10 when no count is passed.
 */
@Composable
private fun TemperatureNumberPicker(
    modifier: Modifier,
    integerState: MutableState<Int>,
    fractionState: MutableState<Int>,
    range: Iterable<Int>,
    count: Int = 10
) {
    Box(
        modifier = modifier
            .background(Color.LightGray)
            .border(1.dp, Color.DarkGray)
    ) {
        Row(
            modifier = Modifier
                .background(Color.Transparent)
                .padding(20.dp)
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // One style is shared by both wheels so their digits match the 26.sp size used for the
            // point and the unit.
            val textStyle = TextStyle(
                fontSize = 26.sp
            )
            Box(
                modifier = Modifier
                    .background(Color.Transparent)
                    .width(90.dp)
            ) {
                // The range is copied and its last element removed, so for 35..42 the integer part
                // can be 35 to 41 only. The caller's range is left unchanged. An empty range
                // throws when removeAt(lastIndex) is called.
                NumberPicker(
                    modifier = Modifier.align(Alignment.Center),
                    value = integerState.value,
                    onValueChange = { integerState.value = it },
                    range = range.toMutableList().apply{ removeAt(lastIndex) },
                    dividersColor = Color.Transparent,
                    textStyle = textStyle
                )
            }
            Text(
                text = ".",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .background(Color.Transparent),
                fontSize = 26.sp
            )
            Box(
                modifier = Modifier
                    .background(Color.Transparent)
                    .width(90.dp)
            ) {
                // The fraction range starts at 0 and excludes count, so with count 100 a picked 5
                // means .05 once Done divides it by 100.
                NumberPicker(
                    modifier = Modifier.align(Alignment.Center),
                    value = fractionState.value,
                    onValueChange = { fractionState.value = it },
                    range = (0 until count),
                    dividersColor = Color.Transparent,
                    textStyle = textStyle
                )
            }

            // The unit label is fixed text, so the picked value is always treated as degrees
            // Celsius here, whatever scale range covers.
            Text(
                text = "°C",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .background(Color.Transparent),
                fontSize = 26.sp
            )

        }
    }
}

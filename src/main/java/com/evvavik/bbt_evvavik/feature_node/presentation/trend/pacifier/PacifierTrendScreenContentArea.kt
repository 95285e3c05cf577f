/*
 * Draws pacifier temperature measurements from the PacifierViewModel state as a line chart, with a
 * fixed tool image below it. The chart is built once in the AndroidView factory, with fixed y-axis
 * bounds and the legend drawn inside its top-right corner. The update block runs again after each
 * recomposition and rebuilds the data set, axis formatting, zoom limits and scroll position from
 * the latest measurements. The list is plotted in reverse order, so its last element sits at x =
 * 0, and the x-axis formatter maps whole x values back to date-time labels built in that same
 * order. Two private helpers turn measurements into a reversed timestamp list and into the indices
 * where the calendar day changes.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.trend.pacifier

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement
import com.evvavik.bbt_evvavik.feature_node.presentation.pacifier.PacifierViewModel
import com.evvavik.bbt_evvavik.feature_node.presentation.trend.TrendViewOnTouchListener
import com.evvavik.bbt_evvavik.methods.PacifierSettings
import com.evvavik.bbt_evvavik.methods.TimeMethods
import java.util.Calendar

@Composable
fun PacifierTrendScreenContentArea(
    model: PacifierViewModel = hiltViewModel(),
    modifier: Modifier = Modifier,
    listener: TrendViewOnTouchListener = TrendViewOnTouchListener(),
) {
    val context = LocalContext.current
    // Reading state.value during composition subscribes this composable to state changes, so a new
    // measurement list recomposes it and reruns the chart's update block with this snapshot.
    val modelState = model.state.value
    val screenBackgroundColor = Color(192, 224, 184, 255)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .background(screenBackgroundColor),
    ) {
        /**
         * Chart
         */
        AndroidView(
            factory = { chartContext ->
                LineChart(chartContext).apply {
                    // Create LineDataSet for chart data points
                    val entries = mutableListOf<Entry>()
                    // The factory starts from an empty entry list; real points are only attached
                    // in the update block.
                    val dataSet =
                        LineDataSet(entries, context.resources.getString(R.string.temperature_c_unit))
                    dataSet.apply {
                        // Set line and data text color to red
                        color = Color.Red.toArgb()
                        valueFormatter = MyValueFormatter()
                    }

                    // Set chart style
                    xAxis.position = XAxis.XAxisPosition.BOTTOM
                    axisRight.isEnabled = false
                    axisLeft.apply {
                        // The y range is fixed from PacifierSettings rather than fitted to the
                        // data, so temperatures outside these bounds fall outside the plotted
                        // range.
                        axisMaximum = PacifierSettings.highTemperature
                        axisMinimum =  PacifierSettings.lowTemperature
                    }
                    LineData(dataSet)
                    legend.apply {
                        verticalAlignment = Legend.LegendVerticalAlignment.TOP
                        horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
                        setDrawInside(true)
                    }
                    description.text = ""
                    setBackgroundColor(screenBackgroundColor.toArgb())

                    invalidate()
                }
            },
            modifier = Modifier
                .weight(9f)
                .fillMaxWidth()
                .padding(16.dp),
            update = { chart ->
                // Add measure value to entries
                val entries = mutableListOf<Entry>()
                val xAxisLabelList = mutableListOf<String>()
                for (i in modelState.measurements.size-1 downTo 0) {
                    // Iterating i downward maps list index i to x = size-1-i; with 3 measurements,
                    // i=2 gives x=0, i=1 gives x=1 and i=0 gives x=2.
                    entries.add(Entry((modelState.measurements.size-1-i).toFloat(), modelState.measurements[i].temperature))
                    // Labels are appended in the same order as the entries, so xAxisLabelList[x]
                    // is the timestamp of the point at x.
                    xAxisLabelList.add(TimeMethods.getDateWithTime(context, modelState.measurements[i].timeStamp))
                }


                // Create LineDataSet for chart data points
                val dataSet =
                    LineDataSet(entries, context.resources.getString(R.string.temperature_c_unit))
                dataSet.apply {
                    // Set line and circle colors
                    color = Color(0xFFCD8B01).toArgb()
                    lineWidth = 2f
                    valueTextSize = 15f
                    circleRadius = 4f
                    circleColors = listOf(Color(0xFFCD8B01).toArgb())
                    circleHoleRadius = 3f
                    circleHoleColor = Color(0xFFEBEBD3).toArgb()
                    valueFormatter = MyValueFormatter()
                    isHighlightEnabled = false
                }


                // Set y axis
                chart.axisLeft.apply {
                    // The label count is one fewer than the number of elements in
                    // temperatureRange.
                    labelCount = PacifierSettings.temperatureRange.count()-1
                    textSize =  15f
                    valueFormatter = YAxisValueFormatter()
                }

                // Set x axis
                chart.xAxis.apply {
                    // Half a unit of padding on each side keeps the first and last points off the
                    // chart edges.
                    spaceMax = 0.5f
                    spaceMin = 0.5f
                    setDrawGridLines(false)
                    // A granularity of 1 keeps axis labels on whole-number steps, matching the
                    // integer x positions of the entries.
                    granularity = 1f
                    labelCount = 2
                    valueFormatter = object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            val index = value.toInt()
                            // Fractional or out-of-range values get a blank label; for example,
                            // 1.5 gives index 1, and 1 - 1.5 is not zero, so the label is empty.
                            // With 3 entries, 3.0 is also blank.
                            return if ((index - value) != 0f || value < 0 || value >= entries.size) {
                                ""
                            } else {
                                xAxisLabelList[index]
                            }
                        }
                    }
                }

                // Setup span for scale in/out and scroll left/right
                chart.apply {
                    // Built-in chart scaling is turned off, and touches go to the shared
                    // TrendViewOnTouchListener instead.
                    setScaleEnabled(false)
                    setOnTouchListener(listener.trendViewOnTouchListener)

                    // Add data point to line
                    data = LineData(dataSet)

                    viewPortHandler.apply {
                        // The x zoom limits grow with the data; 10 measurements give a minimum
                        // scale of 2 and a maximum of 5, so about five to two points are visible
                        // at once.
                        setMinMaxScaleX(modelState.measurements.size / 5f, modelState.measurements.size / 2f)
                        // The vertical zoom is capped at 24 times.
                        setMaximumScaleY(24f)
                    }

                    // Set scroll to end
                    moveViewToX(modelState.measurements.size.toFloat())

                    // Enable touch gestures
                    setTouchEnabled(modelState.measurements.isNotEmpty())

                    // Refresh draw
                    invalidate()
                }
            }
        )

        /**
         * Tool image background
         */
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(screenBackgroundColor)
        ) {
            // The image sits at the left of the bottom strip, which takes one tenth of the column
            // height against the chart's nine tenths.
            Image(
                painter = painterResource(R.drawable.view_list_oral_1),
                contentDescription = stringResource(R.string.button_pacifier),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 16.dp)
            )
        }
    }
}

/**
 * Copies timestamps in list order and then reverses them, so index 0 holds the last measurement,
 * matching the x positions used by the chart.
 */
private fun getTimeStampList(measurements: MutableList<Measurement>): MutableList<Long> {
    val timeStampList= mutableListOf<Long>()
    for (measurement in measurements) {
        timeStampList.add(measurement.timeStamp)
    }
    timeStampList.reverse()
    return timeStampList
}

/**
 * Returns the indices at which the calendar day differs from the previous timestamp. Because both
 * trackers start at 0 and DAY_OF_YEAR is never 0, index 0 is always included for a non-empty list,
 * and an empty list returns an empty list. For example, timestamps on Monday, Monday, Tuesday give
 * [0, 2]. The year is compared too, so the same day-of-year in different years still counts as a
 * change.
 */
private fun getChangedDateIndexList(timeStampList: MutableList<Long>): MutableList<Int> {
    val changedDayIndexList = mutableListOf<Int>()
    var lastYear = 0
    var lastDayOfYear = 0
    for ((i, timeStamp) in timeStampList.withIndex()) {
        // Each Calendar uses the default time zone, so day boundaries follow the device's zone.
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp

        val nowYear: Int = calendar[Calendar.YEAR]
        val nowDayOfYear: Int = calendar[Calendar.DAY_OF_YEAR]

        if (lastYear != nowYear || lastDayOfYear != nowDayOfYear) {
            lastYear = nowYear
            lastDayOfYear = nowDayOfYear
            changedDayIndexList.add(i)
        }
    }
    return changedDayIndexList
}

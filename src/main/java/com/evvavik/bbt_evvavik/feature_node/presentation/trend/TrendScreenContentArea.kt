/*
 * Draws a temperature trend as a MPAndroidChart line chart inside Compose, with a strip below it
 * showing an image for the measurement part. The factory block builds the chart once with fixed
 * axis, legend and background settings. The update block runs again whenever the composable
 * recomposes with new items. Each time it rebuilds the entries and date labels from the items,
 * then replaces the chart data and the x-axis formatter. Items arrive newest first and are
 * re-indexed so the oldest reading sits at x = 0. Two private helpers turn measurements into an
 * oldest-first timestamp list and find the indexes where the calendar day changes.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.trend

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.trend.pacifier.MyValueFormatter
import com.evvavik.bbt_evvavik.feature_node.presentation.trend.pacifier.YAxisValueFormatter
import com.evvavik.bbt_evvavik.methods.BasalSettings
import com.evvavik.bbt_evvavik.methods.TimeMethods
import java.util.ArrayList
import java.util.Calendar

/**
 * Splits the column 9 to 1 between the chart and the image strip. The part picks the drawable and
 * its description, and any part other than Basal falls back to the pacifier resources.
 */
@Composable
fun TrendScreenContentArea(
    items: List<TrendViewElement>,
    modifier: Modifier,
    listener: TrendViewOnTouchListener = TrendViewOnTouchListener(),
    part: MeasurementPart
) {
    val context = LocalContext.current

    val backgroundColor = Color(0xFFC0E0B8)
    val image: Painter = when (part) {
        MeasurementPart.Pacifier -> painterResource(R.drawable.view_list_oral_1)
        MeasurementPart.Basal -> painterResource(R.drawable.view_list_kd235)
        else -> painterResource(R.drawable.view_list_oral_1)
    }
    val contentDescription: String = when (part) {
        MeasurementPart.Pacifier -> stringResource(R.string.button_pacifier)
        MeasurementPart.Basal -> stringResource(R.string.button_kd235)
        else -> stringResource(R.string.button_pacifier)
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = backgroundColor)
    ) {
        AndroidView(
            factory = {
                LineChart(it).apply {
                    val set = LineDataSet(ArrayList<Entry>(), context.getString(R.string.temperature_c_unit)).apply {
                        color = Color.Red.toArgb()
                        valueFormatter = MyValueFormatter()
                    }
                    xAxis.position = XAxis.XAxisPosition.BOTTOM
                    axisRight.isEnabled = false
                    // The vertical range is fixed to the BasalSettings limits rather than fitted
                    // to the data, so every trend uses the same temperature scale.
                    axisLeft.axisMaximum = BasalSettings.highTemperature
                    axisLeft.axisMinimum = BasalSettings.lowTemperature
                    // The chart data itself is assigned in the update block
                    data.apply { LineData(set) }
                    legend.apply {
                        verticalAlignment = Legend.LegendVerticalAlignment.TOP
                        horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
                        setDrawInside(true)
                    }
                    // An empty text means the chart draws no description label.
                    description.text = ""
                    setBackgroundColor(backgroundColor.toArgb())

                    invalidate()
                }
            },
            modifier = Modifier
                .weight(9F)
                .fillMaxWidth()
                .padding(16.dp),
            update = { chart ->
                val entries = ArrayList<Entry>()
                val labels = ArrayList<String>()

                // Items are newest first; plot them oldest first from x = 0
                for (i in items.indices.reversed()) {
                    // With 3 items, i = 2 (the oldest) goes to x = 0 and i = 0 (the newest) goes
                    // to x = 2. Labels are added in the same order, so labels[x] is the date of
                    // the point at x.
                    entries.add(Entry((items.size - 1 - i).toFloat(), items[i].temperature))
                    labels.add(TimeMethods.getDateWithTime(context, items[i].timeStamp))
                }

                val set = LineDataSet(entries, context.getString(R.string.temperature_c_unit)).apply {
                    color = Color(0xFFCD8B01).toArgb()
                    lineWidth = 2f
                    valueTextSize = 15f
                    circleRadius = 4f
                    setCircleColors(listOf(Color(0xFFCD8B01).toArgb()))
                    circleHoleRadius = 3f
                    circleHoleColor = Color(0xFFEBEBD3).toArgb()
                    valueFormatter = MyValueFormatter()
                    isHighlightEnabled = false
                }

                chart.axisLeft.apply {
                    // The label count is one less than the number of values in temperatureRange,
                    // so a range with 11 values gives 10 labels.
                    labelCount = BasalSettings.temperatureRange.count() - 1
                    textSize = 15f
                    valueFormatter = YAxisValueFormatter()
                }

                chart.xAxis.apply {

                    // Half a unit of padding on each side keeps the first and last points off the
                    // chart edges.
                    spaceMax = 0.5f
                    spaceMin = 0.5f
                    setDrawGridLines(false)
                    // A granularity of 1 keeps the axis labels on whole x values, which line up
                    // with the entry indexes.
                    granularity = 1f
                    labelCount = 2
                    valueFormatter = object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            // Only whole, in-range x values map to a date. With 3 entries, 2.0
                            // returns labels[2], while 2.5, -1 or 3 return empty text.
                            return if ((value.toInt() - value) == 0f && value >= 0 && value < entries.size) {
                                labels[value.toInt()]
                            } else {
                                ""
                            }
                        }
                    }
                }

                chart.apply {
                    setScaleEnabled(false)
                    setOnTouchListener(listener.trendViewOnTouchListener)
                    data = LineData(set)
                    viewPortHandler.apply {
                        // The zoom limits grow with the item count. With 20 items the x scale
                        // stays between 4 and 10, which shows about 5 down to 2 points at a time.
                        setMinMaxScaleX(items.size / 5f, items.size / 2f)
                        setMaximumScaleY(24f)
                    }

                    // Scrolls to the right end so the newest reading is in view.
                    moveViewToX(items.size.toFloat())
                    // Touch, and with it scrolling, is turned off when there are no readings.
                    setTouchEnabled(items.isNotEmpty())
                    invalidate()
                }
            }
        )
        Box(
            modifier = Modifier
                .weight(1F)
                .fillMaxWidth()
                .background(color = backgroundColor)
        ) {
            androidx.compose.foundation.Image(
                painter = image,
                contentDescription = contentDescription,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 16.dp, end = 0.dp, top = 0.dp, bottom = 16.dp)
            )
        }
    }
}

/**
 * Copies the timestamps in list order and then reverses them, so a newest-first list of
 * measurements comes back oldest first.
 */
private fun getTimeStampList(measurements: List<Measurement>): List<Long> {
    val timeStamps = ArrayList<Long>()
    for (measurement in measurements) {
        timeStamps.add(measurement.timeStamp)
    }
    timeStamps.reverse()
    return timeStamps
}

/**
 * Returns the index of each timestamp whose calendar date differs from the one before it, using
 * the default time zone through Calendar.getInstance. Timestamps on Monday, Monday and Tuesday
 * give [0, 2], and an empty list gives an empty result. The first timestamp is always included
 * because the previous values start at 0.
 */
private fun getChangedDateIndexList(timeStampList: List<Long>): List<Int> {
    val list = ArrayList<Int>()
    var index = 0
    var previousYear = 0
    var previousDay = 0
    for (timeStamp in timeStampList) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        val currentYear = calendar.get(Calendar.YEAR)
        val currentDay = calendar.get(Calendar.DAY_OF_YEAR)
        // Checking the year as well as the day of year means that the same day number in two
        // different years still counts as a change.
        if (previousYear != currentYear || previousDay != currentDay) {
            previousDay = currentDay
            previousYear = currentYear
            list.add(index)
        }
        index++
    }
    return list
}

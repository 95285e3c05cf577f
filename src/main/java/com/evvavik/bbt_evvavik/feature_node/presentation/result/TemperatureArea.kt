/*
 * Shows a measured temperature as large digital-font text centred in a light green box, with a
 * smaller Celsius sign in the bottom-right corner. Both texts are Android TextViews hosted through
 * AndroidView and share the same asset font and brown colour. The shown string comes from
 * getTemperatureText, which formats the value based on the measurement part. For the Pacifier and
 * Basal parts, readings outside the range reported by PacifierSettings or BasalSettings are shown
 * as "H" or "L" instead of a number.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.result

import android.graphics.Typeface
import android.util.Log
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.methods.BasalSettings
import com.evvavik.bbt_evvavik.methods.PacifierSettings
import com.evvavik.bbt_evvavik.methods.TemperatureHL
import com.evvavik.bbt_evvavik.methods.language.download.FontMethods

@Composable
fun TemperatureArea(
    modifier:Modifier,
    temperature:Float,
    part: MeasurementPart
) {
    // The outer context supplies the font asset and the sizing call inside the factories.
    val context = LocalContext.current
    // This is recomputed on every recomposition and handed to the update lambda, so the display
    // follows new temperature or part values.
    val temperatureText = getTemperatureText(temperature,part)
    Box(
        modifier = modifier
            .background(Color(0xFFC0E0B8))
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The factory runs only when the view is created, so the typeface, colour and size are set
        // once. Without the update lambda the text would stay at the first temperature shown.
        AndroidView(
            factory = { ctx ->
                val textView = TextView(ctx)
                textView.text = temperatureText
                textView.typeface = Typeface.createFromAsset(context.assets, "mydigitalfont.ttf")
                textView.setTextColor(
                    android.graphics.Color.argb(
                        255, 104, 77, 0
                    )
                )
                textView.textSize = FontMethods.getSameSizeForEachFontSize(360f,context)
                textView
            },
            modifier = Modifier.align(Alignment.Center),
            update = {
                it.text = temperatureText
            }
        )

        // 攝氏溫度單位
        AndroidView(
            factory = { ctx ->
                val textView = TextView(ctx)
                textView.text = "℃"
                textView.typeface = Typeface.createFromAsset(context.assets, "mydigitalfont.ttf")
                textView.setTextColor(
                    android.graphics.Color.argb(
                        255, 104, 77, 0
                    )
                )
                textView.textSize = 40f
                textView
            },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(
                    8.dp
                ),
            update = {
                it.text = "℃"
            }
        )
    }

}

private fun getTemperatureText(temperature:Float,part: MeasurementPart):String{
    // This is a debug log of which part is being formatted.
    Log.d("TestResult","part = $part")
    // Parts other than Pacifier and Basal always get one decimal with no H/L check, e.g. 36.66
    // gives "36.7".
    return when(part){
        MeasurementPart.Pacifier -> {
            getTemperatureString(temperature)
        }
        MeasurementPart.Basal -> {
            getBasalTemperatureString(temperature)
        }
        else -> {
            "%.1f".format(temperature)
        }
    }
}

private fun getTemperatureString(temperature:Float):String{
    // A High or Low result replaces the number with one letter, and in-range values keep one
    // decimal.
    val temperatureHL = PacifierSettings.getTemperatureHL(temperature)
    return when (temperatureHL) {
        TemperatureHL.High -> {
            "H"
        }

        TemperatureHL.Low -> {
            "L"
        }

        else -> {
            "%.1f".format(temperature)
        }
    }
}

private fun getBasalTemperatureString(temperature:Float):String{
    // The Basal branch uses its own thresholds, and in-range values get two decimals, e.g. 36.5
    // gives "36.50".
    val temperatureHL = BasalSettings.getTemperatureHL(temperature)
    return when (temperatureHL) {
        TemperatureHL.High -> {
            "H"
        }

        TemperatureHL.Low -> {
            "L"
        }

        else -> {
            "%.2f".format(temperature)
        }
    }
}

/*
 * Draws a centered header line in white text that pairs a product name, chosen from the
 * measurement part, with a guide label, separated by a gap. The product name depends only on part.
 * Both texts share one font size, converted from 24 dp through dpToSp.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.guide

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.widgets.dpToSp

/**
 * Provide guide function area
 */
@Composable
fun GuideScreenFunctionArea(
    modifier: Modifier,
    part: MeasurementPart
) {
    val fontSize = dpToSp(dp = 24.dp)
    Box(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.Center)
        ) {
            // Parts other than Pacifier, Liquid and Basal get an empty name, so the row still
            // shows the gap and the guide label.
            val productName = when (part) {
                MeasurementPart.Pacifier -> stringResource(id = R.string.product_kd3140)
                MeasurementPart.Liquid -> stringResource(id = R.string.product_kd302x)
                MeasurementPart.Basal -> stringResource(id = R.string.product_kd2481)
                else -> ""
            }
            Text(
                text = productName,
                color = Color.White,
                fontSize = fontSize
            )
            // The gap is a tenth of the width available to the row.
            Spacer(modifier = Modifier.fillMaxWidth(0.1F))
            Text(
                text = stringResource(id = R.string.guide),
                color = Color.White,
                fontSize = fontSize
            )
        }
    }
}

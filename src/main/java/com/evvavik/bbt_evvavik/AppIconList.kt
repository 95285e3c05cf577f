/*
 * Provides per-country product tables of drawables, names and offsets, and maps a measurement part
 * to its product's position in them. getIndexFromPart looks up the part's drawable in
 * partDrawableMap, then finds that drawable in the country's drawable list. The three inner lists
 * of each country must therefore keep the same length and order.
 */
package com.evvavik.bbt_evvavik

import androidx.compose.ui.geometry.Offset
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.methods.LanguageCountry

object AppIconList {
    // Per country: [drawables, product names, image offsets]
    val deviceList: List<List<List<Any>>> = listOf(
        listOf(
            listOf(
                R.drawable.product_kd302x,
                R.drawable.product_kd2481,
                R.drawable.product_kd303x,
                R.drawable.product_kd3120,
                R.drawable.product_kd3140,
                R.drawable.product_kd3110,
                R.drawable.product_ks4320,


                ),
            listOf(
                R.string.product_kd302x,
                R.string.product_kd2481,
                R.string.product_kd303x,
                R.string.product_kd3120,
                R.string.product_kd3140,
                R.string.product_kd3110,
                R.string.product_ks4320,

                ),
            listOf(
                Offset(0.8f, 0.1f),
                Offset(0.6f, 0.05f),
                Offset(0.4f, 0.1f),
                Offset(0.4f, 0.2f),
                Offset(0.6f, 0.25f),
                Offset(0.8f, 0.2f),
                Offset(0.6f, 0.15f),


                ),
        ),
        listOf(
            listOf(
                R.drawable.product_kd302x,
                R.drawable.product_kd303x,
                R.drawable.product_kd3120,
                R.drawable.product_kd3140,
                R.drawable.product_kd3110,
                R.drawable.product_ks4320,

                ),
            listOf(
                R.string.product_kd302x,
                R.string.product_kd303x,
                R.string.product_kd3120,
                R.string.product_kd3140,
                R.string.product_kd3110,
                R.string.product_ks4320,
            ),
            listOf(
                Offset(0.8f, 0.1f),
                Offset(0.4f, 0.2f),
                Offset(0.6f, 0.25f),
                Offset(0.8f, 0.3f),
                Offset(0.8f, 0.2f),
                Offset(0.6f, 0.15f),


                ),
        ),
    )

    /**
     * Returns the part's index in the country's drawable list, or 0 when the drawable is absent.
     * For example, Pacifier gives 4 for ordinal 0 and 3 for ordinal 1, while Basal in ordinal 1
     * gives 0. The part must be a key of partDrawableMap.
     */
    fun getIndexFromPart(country:LanguageCountry, part:MeasurementPart):Int{
        val drawableArr = deviceList[country.ordinal][0]
        val theIndex = drawableArr.indexOf(partDrawableMap[part] as Int)
        return if(theIndex!=-1) theIndex else 0
    }

    val partDrawableMap = mapOf(
        MeasurementPart.Liquid to R.drawable.product_kd302x,
        MeasurementPart.Basal to R.drawable.product_kd2481,
        MeasurementPart.Pacifier to R.drawable.product_kd3140,
    )
    /**
     * Holds the same three drawables as the values of partDrawableMap.
     */
    val supportedDevices = listOf(
        R.drawable.product_kd302x,
        R.drawable.product_kd2481,
        R.drawable.product_kd3140,
    )
}

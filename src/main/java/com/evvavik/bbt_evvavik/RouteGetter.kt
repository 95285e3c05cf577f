/*
 * Builds navigation route strings for result screens by appending the reading's fields as a query
 * string to the screen's route. The part is written as its enum ordinal, which matches how
 * NFCBuilder decodes basal parts by index.
 */
package com.evvavik.bbt_evvavik

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.util.Screen

object RouteGetter {
    fun get(measurement: Measurement):String{
        // Only the Pacifier and Liquid parts have a result screen here. Any other part, such as a
        // measurement tagged Basal, yields an empty string.
        return when(measurement.part){
            MeasurementPart.Pacifier->{
                Screen.PacifierResultScreen.route +
                        "?temperature=${measurement.temperature}&part=${measurement.part.ordinal}&timeStamp=${measurement.timeStamp}"
            }
            MeasurementPart.Liquid->{
                Screen.LiquidResultScreen.route +
                        "?temperature=${measurement.temperature}&part=${measurement.part.ordinal}&timeStamp=${measurement.timeStamp}"
            }
            else->{
                ""
            }
        }
    }

    fun get(basal: Basal):String{
        // Only the Basal part maps to BasalResultScreen, whose query string also carries the
        // menses and sex values.
        return when(basal.part){
            MeasurementPart.Basal->{
                Screen.BasalResultScreen.route +
                        "?temperature=${basal.temperature}&part=${basal.part.ordinal}&timeStamp=${basal.timeStamp}&menses=${basal.menstrualPeriod}&sex=${basal.sexBehavior}"
            }
            else->{
                ""
            }
        }
    }
}

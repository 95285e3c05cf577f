/*
 * Immutable state for the basal result screen: the selected language, a list of Basal entries, one
 * current Basal and its separate temperature, part, time and flag fields.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.result.basal

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.Language
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.Languages

/**
 * The temperature and part defaults equal the first two arguments of the default Basal, 36.5f and
 * MeasurementPart.Basal.
 */
data class BasalResultScreenState(
    val language: Language = Languages.languages[0],
    val basals: List<Basal> = emptyList(),
    val basal: Basal = Basal(36.5f, MeasurementPart.Basal, 1652940953L, 0, false, false),
    val temperature: Float = 36.5f,
    val basalFeverAlarm: Boolean = false,
    val part: MeasurementPart = MeasurementPart.Basal,
    val time : Long = 1652940953L,
    val timeString : String = "2022-04-25 15:13",
    val menses : Boolean = false,
    val sex : Boolean = false
)

/*
 * Holds the measurements list, the chosen user, alarm, voice and language settings as one
 * immutable value. Changes mean building a new instance, for example with copy().
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.Order
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.OrderType
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.Language
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.Languages
import com.evvavik.bbt_evvavik.methods.language.download.LanguageOthersEntity

/**
 * Every property has a default, so a no-argument call gives a starting state: date order
 * descending, every alarm on except basal, voice on, and the first entry of Languages.languages.
 * nowTimeStamp reads the clock only when an instance is built without one; copy() keeps the
 * earlier value unless a new one is passed.
 */
data class MeasurementsState(
    val userId: Int = 0,
    val usersName: List<String> = emptyList(),
    val measurements: List<Measurement> = emptyList(),
    val order: Order = Order.Date(OrderType.Descending),
    val pacifierFeverAlarm: Boolean = true,
    val basalFeverAlarm: Boolean = false,
    val makeMilkAlarm: Boolean = true,
    val serveMilkAlarm: Boolean = true,
    val nowTimeStamp: Long = System.currentTimeMillis(),
    val voiceOn : Boolean = true,
    val nowLanguage: Language = Languages.languages[0],
    val languagesSituation: List<Language> = emptyList(),
    val chinaLanguagesSituation: List<Language> = emptyList(),
    val languagesOthers: List<LanguageOthersEntity> = emptyList()
)

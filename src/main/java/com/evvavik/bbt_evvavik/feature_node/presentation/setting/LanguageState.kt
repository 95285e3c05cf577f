/*
 * Immutable language settings state: voice starts on and all three language lists start empty;
 * changes need copy.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting

import com.evvavik.bbt_evvavik.methods.language.download.LanguageOthersEntity

data class LanguageState(
    val voiceOn : Boolean = true,
    val languagesSituation: List<Language> = listOf(),
    val chinaLanguagesSituation: List<Language> = listOf(),
    val languagesOthers: List<LanguageOthersEntity> = listOf(),
)

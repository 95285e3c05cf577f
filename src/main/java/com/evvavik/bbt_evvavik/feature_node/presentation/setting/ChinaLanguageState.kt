/*
 * Data holder for a language list, boolean check flags and a check index that defaults to -1.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting

import com.evvavik.bbt_evvavik.feature_node.language.ChinaLanguage

data class ChinaLanguageState(
    var languages: List<ChinaLanguage> = listOf(),
    val checkList: List<Boolean> = listOf(),
    val checkIndex: Int = -1,

    )

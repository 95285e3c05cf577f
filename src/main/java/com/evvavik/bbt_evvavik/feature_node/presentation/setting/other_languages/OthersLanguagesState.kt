/*
 * Immutable screen snapshot that the view model replaces by copy; checkIndex stays -1 until a
 * CheckIndex event arrives.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting.other_languages

import com.evvavik.bbt_evvavik.methods.language.download.LanguageOthersEntity

data class OthersLanguagesState(
    val languagesOthers: List<LanguageOthersEntity> = listOf(),
    val checkList: List<Boolean> = listOf(),
    val checkIndex: Int = -1
)

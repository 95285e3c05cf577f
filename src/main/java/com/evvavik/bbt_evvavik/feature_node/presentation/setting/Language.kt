/*
 * Holds one language entry, with download and selection flags that default to false when not
 * given.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting

import com.evvavik.bbt_evvavik.methods.language.download.LanguageType

data class Language(
    val id: Int,
    val name: String?,
    val packageName: String?,
    val languageType: LanguageType,
    val downloaded:Boolean = false,
    val beChosen: Boolean = false
)

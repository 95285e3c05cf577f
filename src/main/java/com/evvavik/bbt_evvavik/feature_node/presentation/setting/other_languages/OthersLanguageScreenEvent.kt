/*
 * Events the other-languages screen sends to its view model: stop a download, download a given
 * language, or select a row by index.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting.other_languages

import com.evvavik.bbt_evvavik.feature_node.presentation.setting.Language

sealed class OthersLanguageScreenEvent {
    object DownloadLanguageStop : OthersLanguageScreenEvent()
    data class DownloadOthersLanguage(val language: Language) : OthersLanguageScreenEvent()
    data class CheckIndex(val index: Int) : OthersLanguageScreenEvent()
}

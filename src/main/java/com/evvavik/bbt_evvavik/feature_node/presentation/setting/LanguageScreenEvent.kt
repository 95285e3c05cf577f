/*
 * Events for the language settings screen: a download that starts, reports progress as index of
 * size, stops or succeeds, plus choosing a language and toggling voice.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting

sealed class LanguageScreenEvent {
    data class DownloadLanguage(val language: Language) : LanguageScreenEvent()

    object DownloadLanguageStart : LanguageScreenEvent()

    object DownloadLanguageStop : LanguageScreenEvent()

    data class DownloadLanguageProgress(val index: Int, val size: Int) : LanguageScreenEvent()

    data class DownloadLanguageSuccess(val language: Language) : LanguageScreenEvent()
    data class ChooseLanguage(val language: Language) : LanguageScreenEvent()

    object ToggleVoiceOn : LanguageScreenEvent()
}

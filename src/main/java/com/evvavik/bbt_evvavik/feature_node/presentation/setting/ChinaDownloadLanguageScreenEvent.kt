/*
 * Sealed set of download-screen events: download request, start, progress, success, stop, network
 * error, failed language fetch, language choice, index check and voice toggle. Because the class
 * is sealed, a `when` over these events can be exhaustive.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting

import com.evvavik.bbt_evvavik.feature_node.language.ChinaLanguage

sealed class ChinaDownloadLanguageScreenEvent{
    data class DownloadLanguage(val chinaLanguage: ChinaLanguage):ChinaDownloadLanguageScreenEvent()
    object DownloadLanguageStart:ChinaDownloadLanguageScreenEvent()
    object DownloadLanguageSuccess:ChinaDownloadLanguageScreenEvent()
    object StopDownloadLanguage:ChinaDownloadLanguageScreenEvent()
    object DownloadLanguageStop:ChinaDownloadLanguageScreenEvent()
    object DownloadLanguageOnNetworkError:ChinaDownloadLanguageScreenEvent()
    object GetLanguagesFailure:ChinaDownloadLanguageScreenEvent()
    /**
     * Pairs the amount downloaded so far with the total size.
     */
    data class DownloadProgressUpdate(val nowSize:Long,val size:Long): ChinaDownloadLanguageScreenEvent()
    /**
     * Carries a Language, not the ChinaLanguage type that DownloadLanguage uses.
     */
    data class ChooseLanguage(val language: Language): ChinaDownloadLanguageScreenEvent()
    data class CheckIndex(val index:Int):ChinaDownloadLanguageScreenEvent()
    object ToggleVoiceOn:ChinaDownloadLanguageScreenEvent()
}

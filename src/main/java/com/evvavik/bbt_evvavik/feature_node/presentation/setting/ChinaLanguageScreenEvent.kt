/*
 * Screen actions: choose a given Language, or toggle voice.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting

sealed class ChinaLanguageScreenEvent {
    data class ChooseLanguage(val language: Language) : ChinaLanguageScreenEvent()
    object ToggleVoiceOn : ChinaLanguageScreenEvent()
}

/*
 * Holds the language settings in Compose state, loading the voice flag and the language list from
 * SharedPref when created. onEvent is the single entry point: choosing a language speaks its name,
 * makes it the only chosen entry and saves the list, while toggling voice flips the flag and saves
 * it. Each change swaps in a copied state, so observers see a new value.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting

import android.app.Application
import android.content.Context

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.evvavik.bbt_evvavik.methods.shared_pref.SharedPref
import com.evvavik.bbt_evvavik.methods.voice.VoiceSpeaker

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ChinaLanguageScreenViewModel @Inject constructor(
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Mutable backing state, exposed read-only through state.
     */
    private val _state = mutableStateOf(LanguageState())
    val state: State<LanguageState> = _state

    init {
        // Both loads run during construction, before any event can read state.
        getVoiceOn(application.applicationContext)
        getChinaLanguagesSituation(application.applicationContext)
    }

    fun onEvent(event: ChinaLanguageScreenEvent) {
        when (event) {
            is ChinaLanguageScreenEvent.ChooseLanguage -> {
                // Speech runs in its own coroutine, separate from the list update below.
                viewModelScope.launch {
                    VoiceSpeaker.sayLanguageName(
                        state.value.voiceOn,
                        event.language,
                        getApplication<Application>().applicationContext
                    )
                }
                viewModelScope.launch {
                    // Edits a copy, so the list held in state changes only through the copy call
                    // below.
                    var list = state.value.chinaLanguagesSituation.toMutableList()
                    list = clearCheck(list)
                    // Uses id as the list index, so each Language's id must equal its position;
                    // with ids 0, 1 and 2, choosing id 2 replaces list[2].
                    list[event.language.id] = event.language.copy(beChosen = true)
                    _state.value = state.value.copy(
                        chinaLanguagesSituation = list
                    )
                    SharedPref.setChinaLanguageSituation(
                        list,
                        getApplication<Application>().applicationContext
                    )
                }
            }
            is ChinaLanguageScreenEvent.ToggleVoiceOn -> {
                _state.value = state.value.copy(
                    voiceOn = !state.value.voiceOn
                )
                // Reads the flag back from the state just written, so the saved value is the new
                // one.
                SharedPref.setVoiceOn(state.value.voiceOn, getApplication<Application>().applicationContext)
            }
        }
    }

    private fun getVoiceOn(context: Context){
        _state.value = state.value.copy(
            voiceOn = SharedPref.getVoiceOn(context)
        )
    }

    fun getChinaLanguagesSituation(context: Context){
        _state.value = state.value.copy(
            chinaLanguagesSituation = SharedPref.getChinaLanguageSituation(context)
        )
    }

    /**
     * Unchecks every chosen entry in place and returns that same list, so [true, false, false]
     * becomes all false.
     */
    private fun clearCheck(languages: MutableList<Language>): MutableList<Language>{
        languages.forEachIndexed { index, language ->
            if(language.beChosen){
                languages[index] = language.copy(beChosen = false)
            }
        }
        return languages
    }

}

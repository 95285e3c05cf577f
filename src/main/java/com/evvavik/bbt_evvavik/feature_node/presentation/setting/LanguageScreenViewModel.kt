/*
 * Keeps the language list and the voice switch in Compose state, loads both from SharedPref when
 * created, and writes each change back to SharedPref. Screen events all enter through onEvent. A
 * download creates a LanguageDownloader whose listener feeds start, progress and success back into
 * onEvent as new events, while stop, failure and network error go straight to the emit helpers.
 * The result reaches the UI as one-off UiEvents on eventFlow.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting

import android.app.Application
import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evvavik.bbt_evvavik.methods.language.download.LanguageDownloader
import com.evvavik.bbt_evvavik.methods.shared_pref.SharedPref
import com.evvavik.bbt_evvavik.methods.voice.VoiceSpeaker
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class LanguageScreenViewModel @Inject constructor(
    application: Application
) : AndroidViewModel(application) {

    /**
     * One-off signals for the screen; UpdateDownloadProgress passes on the index and size exactly
     * as the downloader's onGet reports them.
     */
    sealed class UiEvent {
        object DownloadSuccess : UiEvent()
        object DownloadStart : UiEvent()
        object DownloadStop : UiEvent()
        object DownloadNetworkError : UiEvent()
        data class UpdateDownloadProgress(val index: Int, val size: Int) : UiEvent()
    }
    private val _state = mutableStateOf(LanguageState())
    val state: State<LanguageState> = _state

    /**
     * With the default of no replay, events emitted while nothing collects are lost, and emit
     * suspends until every active collector has taken the value.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow: SharedFlow<UiEvent> = _eventFlow.asSharedFlow()

    /**
     * Each loader copies the current state, so loading the language list second keeps the voiceOn
     * value loaded first.
     */
    init {
        getVoiceOn(application.applicationContext)
        getLanguagesSituation(application.applicationContext)
    }

    fun onEvent(event: LanguageScreenEvent) {
        when (event) {
            is LanguageScreenEvent.ChooseLanguage -> {
                // Runs in its own coroutine, separate from the list update below, and reads
                // voiceOn as it stands when the event arrives.
                viewModelScope.launch {
                    VoiceSpeaker.sayLanguageName(
                        voiceOn = state.value.voiceOn,
                        language = event.language,
                        context = getApplication<Application>().applicationContext
                    )
                }
                viewModelScope.launch {
                    // Works on a new list so the list in the current state is not changed by
                    // clearCheck.
                    var languagesSituation = state.value.languagesSituation.toMutableList()
                    languagesSituation = clearCheck(
                        languagesSituation
                    )
                    val target = event.language.copy(
                        beChosen = true
                    )
                    // Relies on each language's id matching its position, e.g. id 3 replaces index
                    // 3; an id outside the list throws IndexOutOfBoundsException.
                    languagesSituation[event.language.id] = target
                    _state.value = state.value.copy(
                        languagesSituation = languagesSituation
                    )
                    // Persists the same list just published to state, so the choice survives a
                    // restart.
                    SharedPref.setLanguageSituation(
                        languagesSituation,
                        context = getApplication<Application>().applicationContext
                    )
                }
            }
            is LanguageScreenEvent.ToggleVoiceOn -> {
                _state.value = state.value.copy(
                    voiceOn = !state.value.voiceOn
                )

                // Reads back the value just flipped, so the stored value matches the new state.
                SharedPref.setVoiceOn(
                    state.value.voiceOn,
                    getApplication<Application>().applicationContext
                )


            }

            is LanguageScreenEvent.DownloadLanguage -> {
                // Replaces the field on every download, so a later DownloadLanguageStop stops only
                // the most recent downloader.
                myLanguageDownload = LanguageDownloader()
                viewModelScope.launch {

                    myLanguageDownload.setOnDownloadListener(object : LanguageDownloader.OnDownloadVoiceListener {
                        override fun onStart() {
                            onEvent(LanguageScreenEvent.DownloadLanguageStart)
                        }

                        override fun onGet(index: Int, size: Int) {
                            onEvent(
                                LanguageScreenEvent.DownloadLanguageProgress(
                                    index,
                                    size
                                )
                            )
                        }

                        override fun onSuccess() {
                            // Uses the language captured from the DownloadLanguage event, so the
                            // stored entry is that snapshot marked downloaded.
                            onEvent(
                                LanguageScreenEvent.DownloadLanguageSuccess(
                                    event.language
                                )
                            )
                        }

                        override fun onStop() {
                            emitDownloadStop()
                        }

                        override fun onFail() {
                            emitDownloadFail()
                        }

                        override fun onNetworkError() {
                            emitDownloadNetworkError()

                        }
                    })
                    // A null packageName throws NullPointerException here, inside the coroutine,
                    // before any download starts.
                    myLanguageDownload.downloadVoice(
                        event.language.packageName!!,
                        getApplication<Application>().applicationContext
                    )
                }
            }
            is LanguageScreenEvent.DownloadLanguageStart -> {
                emitDownloadStart()
            }
            is LanguageScreenEvent.DownloadLanguageProgress -> {
                emitDownloadProgress(event.index, event.size)
            }
            is LanguageScreenEvent.DownloadLanguageSuccess -> {

                viewModelScope.launch {
                    try{
                        // Success is emitted before the list is updated, so a collector reacting
                        // to it may still see the old state.
                        _eventFlow.emit(
                            UiEvent.DownloadSuccess
                        )
                    } catch (e: Exception) {
                        // Emission failures are ignored
                    }

                    // clear chosen
                    var languagesSituation = state.value.languagesSituation.toMutableList()
                    languagesSituation =  clearCheck(
                        languagesSituation
                    )
                    // Both flags are set together, so a finished download also becomes the only
                    // chosen language after clearCheck.
                    val item = event.language.copy(
                        downloaded = true,
                        beChosen = true
                    )
                    languagesSituation[event.language.id] = item

                    _state.value = state.value.copy(
                        languagesSituation = languagesSituation
                    )
                    SharedPref.setLanguageSituation(
                        languagesSituation,
                        getApplication<Application>().applicationContext
                    )
                }


            }
            is LanguageScreenEvent.DownloadLanguageStop -> {
                // Calls stop on whichever downloader the field holds, which is the initial unused
                // one if no download has started.
                myLanguageDownload.stopDownloadProgress()
            }
        }
    }

    /**
     * The initial instance is only used if DownloadLanguageStop arrives before any download has
     * been started.
     */
    private var myLanguageDownload = LanguageDownloader()

    /**
     * Each emit helper launches a coroutine so listener callbacks need not suspend; any exception
     * from emit is swallowed.
     */
    private fun emitDownloadProgress(index: Int, size: Int) {
        viewModelScope.launch {
            try{
                _eventFlow.emit(
                    UiEvent.UpdateDownloadProgress(index, size)
                )
            } catch (e: Exception) {
                // Emission failures are ignored
            }

        }
    }

    private fun emitDownloadStart() {
        viewModelScope.launch {
            try{
                _eventFlow.emit(
                    UiEvent.DownloadStart
                )
            } catch (e: Exception) {
                // Emission failures are ignored
            }

        }
    }

    private fun emitDownloadStop() {
        viewModelScope.launch {
            try{
                _eventFlow.emit(
                    UiEvent.DownloadStop
                )
            } catch (e: Exception) {
                // Emission failures are ignored
            }

        }
    }

    /**
     * Sends the same UiEvent as emitDownloadStop, so the screen cannot tell a failure from a stop.
     */
    private fun emitDownloadFail() {
        viewModelScope.launch {
            try{
                _eventFlow.emit(
                    UiEvent.DownloadStop
                )
            } catch (e: Exception) {
                // Emission failures are ignored
            }

        }
    }

    private fun emitDownloadNetworkError() {
        viewModelScope.launch {
            try{
                _eventFlow.emit(
                    UiEvent.DownloadNetworkError
                )
            } catch (e: Exception) {
                // Emission failures are ignored
            }

        }
    }

    /**
     * Runs from init before the language list loads.
     */
    private fun getVoiceOn(context: Context) {
        _state.value = state.value.copy(
            voiceOn = SharedPref.getVoiceOn(context)
        )
    }

    // Unmarks every chosen language in place
    private fun clearCheck(languages: MutableList<Language>): MutableList<Language> {
        // Uses set by index, which leaves the list's size unchanged during iteration; e.g. [A
        // chosen, B] becomes [A unchosen, B].
        languages.forEachIndexed { index, language ->
            if(language.beChosen) {
                languages[index] = language.copy(
                    beChosen = false
                )
            }
        }
        // Returns the same list it was given, already changed in place.
        return languages
    }

    /**
     * Public, so the list can be reloaded later; it replaces the whole list with what SharedPref
     * returns.
     */
    fun getLanguagesSituation(context: Context) {
        _state.value = state.value.copy(
            languagesSituation =
            SharedPref.getLanguageSituation(context)
        )
    }
}

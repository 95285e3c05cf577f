/*
 * Keeps the state for the screen that lists other languages. On creation it asks
 * LanguageDownloader for the list and puts the result into Compose state. A failure is instead
 * sent once through a shared event flow after a short pause. The UI reads state, collects
 * eventFlow for errors and passes selections to onEvent.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting.other_languages

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evvavik.bbt_evvavik.methods.language.download.LanguageDownloader
import com.evvavik.bbt_evvavik.methods.language.download.LanguageOthersEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OthersLanguageScreenViewModel @Inject constructor(
    application: Application
) : AndroidViewModel(application) {

    sealed class UiEvent {
        object DownloadNetworkError : UiEvent()
    }

    private val _state = mutableStateOf(OthersLanguagesState())
    val state: State<OthersLanguagesState> = _state

    /**
     * With no replay buffer, an event emitted while nothing is collecting is lost, so the UI must
     * already be collecting eventFlow when a failure arrives.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * Runs once per ViewModel instance, so the list is requested only at construction.
     */
    init {
        getOthersLanguages()
    }

    /**
     * Only CheckIndex changes state; every other event type reaches the empty branch and is
     * ignored.
     */
    fun onEvent(event: OthersLanguageScreenEvent) {
        when(event) {
            is OthersLanguageScreenEvent.CheckIndex -> {
                _state.value = state.value.copy(
                    checkIndex = event.index
                )
            }
            else -> {}
        }
    }

    private fun getOthersLanguages() {
        viewModelScope.launch {
            val languageDownloader = LanguageDownloader()
            languageDownloader.setOnDownloadOthersVoiceListener(object : LanguageDownloader.OnDownloadOthersVoiceListener {
                override fun onSuccess(othersLanguages: MutableList<LanguageOthersEntity>) {
                    // Replaces the whole list and keeps the current checkIndex unchanged.
                    _state.value = state.value.copy(
                        languagesOthers = othersLanguages
                    )
                }

                override fun onFail() {
                    // 回報下載失敗，讓 UI 彈窗提示
                    emitDownloadNetworkError()
                }
            })
            languageDownloader.downloadOthers(getApplication<Application>().applicationContext)
        }
    }

    internal fun emitDownloadNetworkError() {
        viewModelScope.launch {
            try {
                // 稍作延遲後再發送事件
                delay(50)
                _eventFlow.emit(UiEvent.DownloadNetworkError)
            } catch (_: Exception) {
                // 忽略發送時的例外
            }
        }
    }
}

/*
 * Fetches the list of downloadable language packs with Retrofit, filters it by the screen type
 * read from the saved state, and exposes it as Compose state. Starts and stops a pack download
 * through NewLanguageDownloader, and saves a finished download in SharedPref. Downloader callbacks
 * come back as ChinaDownloadLanguageScreenEvent values through onEvent, which turns them into
 * one-shot UiEvent emissions on eventFlow. A DownloadLanguage event must come before
 * DownloadLanguageSuccess, because the success branch reads downloadingLanguage, and only
 * DownloadLanguage sets it.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting

import com.evvavik.bbt_evvavik.methods.language.download.DownloadHosts

import android.app.Application
import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evvavik.bbt_evvavik.feature_node.language.AmazonLanguageParent
import com.evvavik.bbt_evvavik.feature_node.language.ChinaLanguage
import com.evvavik.bbt_evvavik.feature_node.language.LanguageApiService
import com.evvavik.bbt_evvavik.methods.CheckLanguage
import com.evvavik.bbt_evvavik.methods.LanguageCountry
import com.evvavik.bbt_evvavik.methods.language.download.LanguageType
import com.evvavik.bbt_evvavik.methods.language.download.NewLanguageDownloader
import com.evvavik.bbt_evvavik.methods.shared_pref.SharedPref
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ChinaLanguageDownloadScreenViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {

    /**
     * Holds the fetched language list and the checked index. It is always replaced through copy,
     * so Compose sees a new value.
     */
    private val _state = mutableStateOf(ChinaLanguageState())
    val state: State<ChinaLanguageState> = _state

    /**
     * Has no replay and no buffer. emit suspends until every current subscriber has taken the
     * event, and an event emitted while nothing collects is lost. For that reason each emit runs
     * in its own launched coroutine.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * Starts as Chinese and is overwritten in init when the saved state carries an int under
     * "type".
     */
    private val _type = mutableStateOf(ChinaLanguageScreenElement.Chinese)
    val type: State<ChinaLanguageScreenElement> = _type

    /**
     * Replaced with a fresh instance on every DownloadLanguage event, so StopDownloadLanguage
     * reaches only the most recently started download.
     */
    private var languageDownloader = NewLanguageDownloader()

    /**
     * Set only by DownloadLanguage. A DownloadLanguageSuccess that arrives before any download
     * would throw UninitializedPropertyAccessException here.
     */
    private lateinit var downloadingLanguage: ChinaLanguage

    val onDownloadVoiceListener: NewLanguageDownloader.OnDownloadVoiceListener

    init {
        // The stored int is used as an index into values(). A negative value, or one equal to or
        // above the number of constants, throws. A missing key leaves the default in place.
        savedStateHandle.get<Int>("type")?.let {
            _type.value = ChinaLanguageScreenElement.values()[ it]
        }
        // Runs after type is set, but the callback reads type.value only when the response
        // arrives.
        getLanguages()
        // Every callback only forwards to onEvent, so downloader notifications and events sent by
        // the UI take the same path.
        onDownloadVoiceListener = object : NewLanguageDownloader.OnDownloadVoiceListener {
            override fun onStart() {
                onEvent(
                    ChinaDownloadLanguageScreenEvent.DownloadLanguageStart
                )
            }

            override fun onSuccess() {
                onEvent(
                    ChinaDownloadLanguageScreenEvent.DownloadLanguageSuccess
                )
            }

            override fun onNetworkError() {
                onEvent(
                    ChinaDownloadLanguageScreenEvent.DownloadLanguageOnNetworkError
                )
            }

            override fun onProgressUpdate(nowSize: Long, size: Long) {
                onEvent(
                    ChinaDownloadLanguageScreenEvent.DownloadProgressUpdate(nowSize = nowSize, size = size)
                )
            }

            override fun onStop() {
                onEvent(
                    ChinaDownloadLanguageScreenEvent.DownloadLanguageStop
                )
            }

        }
    }

    fun onEvent(event: ChinaDownloadLanguageScreenEvent) {
        when (event) {
            is ChinaDownloadLanguageScreenEvent.CheckIndex -> {
                _state.value = state.value.copy(
                    checkIndex = event.index
                )
            }

            is ChinaDownloadLanguageScreenEvent.DownloadProgressUpdate -> {
                emitDownloadProgressUpdate(nowSize = event.nowSize, size = event.size)
            }

            is ChinaDownloadLanguageScreenEvent.DownloadLanguage -> {
                // A new downloader per request means a later stop cannot hit an earlier, finished
                // instance.
                languageDownloader = NewLanguageDownloader()
                downloadingLanguage = event.chinaLanguage
                // The download runs on the IO dispatcher, and the listener is attached inside
                // downloadLanguage just before extraction begins.
                viewModelScope.launch(Dispatchers.IO) {
                    downloadLanguage(
                        fileName = event.chinaLanguage.fileName,
                        context = getApplication<Application>().applicationContext
                    )
                }
            }

            is ChinaDownloadLanguageScreenEvent.DownloadLanguageSuccess -> {
                viewModelScope.launch {
                    // The stored list holds one entry per screen type, indexed by ordinal. It must
                    // be at least type.value.ordinal + 1 long, or the index below throws.
                    val nowLanguageSituation = SharedPref.getChinaLanguageSituation(
                        context = getApplication<Application>().applicationContext
                    ).toMutableList()
                    // Unchecks every entry first, so the entry written next is the only one
                    // chosen. For example, entries [chosen, no, no] with ordinal 2 become [no, no,
                    // chosen].
                    val resetSituation = clearCheck(nowLanguageSituation)
                    val needSetSituation = resetSituation[type.value.ordinal]

                    // The entry written is the language whose download was started, whichever row
                    // is checked now. fileName drops a ".rar" suffix, so "pack.rar" is stored as
                    // "pack"; rule is used as a LanguageType ordinal.
                    resetSituation[type.value.ordinal] =
                        needSetSituation.copy(
                            name = downloadingLanguage.name,
                            packageName = downloadingLanguage.fileName.removeSuffix(".rar"),
                            languageType = LanguageType.values()[downloadingLanguage.rule],
                            downloaded = true,
                            beChosen = true
                        )
                    SharedPref.setChinaLanguageSituation(
                        languages = resetSituation,
                        context = getApplication<Application>().applicationContext
                    )

                    emitDownloadSuccess()
                }
            }

            is ChinaDownloadLanguageScreenEvent.DownloadLanguageStart -> {
                emitDownloadStart()
            }
            is ChinaDownloadLanguageScreenEvent.DownloadLanguageStop -> {
                emitDownloadStop()
            }

            is ChinaDownloadLanguageScreenEvent.StopDownloadLanguage -> {
                // Stops the instance that the last DownloadLanguage created.
                languageDownloader.stop()
            }

            is ChinaDownloadLanguageScreenEvent.DownloadLanguageOnNetworkError -> {
                emitDownloadNetworkError()
            }

            is ChinaDownloadLanguageScreenEvent.GetLanguagesFailure -> {
                emitGetLanguagesFailure()
            }
            else -> {}
        }
    }

    /**
     * One-shot signals for the screen, sent through eventFlow rather than state, so they are not
     * replayed to new collectors.
     */
    sealed class UiEvent {
        object DownloadStart : UiEvent()
        data class UpdateDownloadProgress(val nowSize: Long, val size: Long) : UiEvent()
        object DownloadStop : UiEvent()
        object DownloadNetworkError : UiEvent()
        object DownloadSuccess: UiEvent()
        object GetLanguagesFailure: UiEvent()
    }

    fun getLanguages() {
        viewModelScope.launch {
            // A new Retrofit instance and service are built on every call. The launched coroutine
            // does not wait for the request, because enqueue returns at once.
            val retrofit = Retrofit.Builder()
                .baseUrl(DownloadHosts.languagePacksUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            val apiService = retrofit.create(LanguageApiService::class.java)
            val call = apiService.getLanguage()
            // On Android, Retrofit delivers these callbacks on the main thread. onResponse also
            // runs for HTTP error codes, where body() is null.
            call.enqueue(object : Callback<AmazonLanguageParent> {
                override fun onResponse(
                    call: Call<AmazonLanguageParent>,
                    response: Response<AmazonLanguageParent>
                ) {
                    // A null body or members gives every type an empty list.
                    val members = response.body()?.members

                    when(type.value) {
                        ChinaLanguageScreenElement.Local -> {
                            val languages = mutableListOf<ChinaLanguage>()

                            // Local keeps indices 4 to 17 inclusive. With 20 members it keeps 14
                            // entries.
                            members?.forEachIndexed { index, language ->
                                if (index in 4..17) {
                                    languages.add(language)
                                }
                            }

                            // When CheckLanguage reports China, the filtered list goes through
                            // LanguageTranslate before it is stored. Otherwise it is stored
                            // unchanged.
                            when (CheckLanguage.check()) {
                                LanguageCountry.China -> {
                                    _state.value =
                                        state.value.copy(languages = LanguageTranslate.chineseLocalLanguageTranslated(
                                            languages = languages
                                        ).toMutableList())
                                }
                                else -> {
                                    _state.value = state.value.copy(languages = languages)
                                }
                            }
                        }
                        ChinaLanguageScreenElement.Foreign -> {
                            val languages = mutableListOf<ChinaLanguage>()

                            // Foreign keeps index 0 and every index from 18 upward. With 20
                            // members that is 0, 18 and 19. Indices 1 to 3 appear in neither
                            // filtered list, only in the unfiltered branch.
                            members?.forEachIndexed { index, language ->
                                if (index == 0) {
                                    languages.add(language)
                                } else if (index >= 18) {
                                    languages.add(language)
                                }
                            }

                            _state.value = state.value.copy(languages = languages)
                        }
                        else -> {
                            // Any other type shows the full list, or an empty list when the body
                            // or members is null.
                            _state.value = state.value.copy(languages = members ?: listOf())
                        }
                    }
                }

                // Called for transport or conversion failures, not for HTTP error codes.
                override fun onFailure(call: Call<AmazonLanguageParent>, t: Throwable) {
                    onEvent(
                        ChinaDownloadLanguageScreenEvent.GetLanguagesFailure
                    )
                }
            })
        }
    }

    /**
     * The listener is set before extraction, so the start and progress callbacks reach this view
     * model.
     */
    private suspend fun downloadLanguage(fileName: String, context: Context) {
        languageDownloader.setOnDownloadListener(onDownloadVoiceListener)
        languageDownloader.extractFromAFileToADirectory(fileName, context)
    }

    /**
     * Mutates the given list in place and returns that same list. An empty list comes back
     * unchanged.
     */
    private fun clearCheck(languages: MutableList<Language>): MutableList<Language> {
        languages.forEachIndexed { index, language ->
            if (language.beChosen) {
                languages[index] = language.copy(beChosen = false)
            }
        }
        return languages
    }

    /**
     * A cancelled viewModelScope throws CancellationException from emit. The catch swallows it, so
     * the event is dropped without an error.
     */
    private fun emitDownloadStart() {
        viewModelScope.launch {
            try {
                _eventFlow.emit(UiEvent.DownloadStart)
            } catch (_: Exception) {

            }
        }
    }

    private fun emitDownloadStop() {
        viewModelScope.launch {
            try {
                _eventFlow.emit(UiEvent.DownloadStop)
            } catch (_: Exception) {

            }
        }
    }

    private fun emitDownloadSuccess() {
        viewModelScope.launch {
            try {
                _eventFlow.emit(UiEvent.DownloadSuccess)
            } catch (_: Exception) {

            }
        }
    }

    private fun emitGetLanguagesFailure() {
        viewModelScope.launch {
            try {
                _eventFlow.emit(UiEvent.GetLanguagesFailure)
            } catch (_: Exception) {

            }
        }
    }

    /**
     * Each progress update waits 50 ms in its own coroutine before it is emitted. Cancellation
     * during the wait returns without emitting.
     */
    private fun emitDownloadProgressUpdate(nowSize: Long, size: Long) {
        viewModelScope.launch {
           try {
               delay(50)
           } catch (_: Exception) {
               return@launch
           }
            try {
                _eventFlow.emit(UiEvent.UpdateDownloadProgress(
                    nowSize = nowSize, size = size
                ))
            } catch (_: Exception) {

            }
        }
    }

    /**
     * The network error is held back by the same 50 ms as progress updates, and cancellation
     * during that wait drops it.
     */
    private fun emitDownloadNetworkError() {
        viewModelScope.launch {
            try {
                delay(50)
            } catch (_: Exception) {
               return@launch
            }
            try {
                _eventFlow.emit(UiEvent.DownloadNetworkError)
            } catch (_: Exception) {

            }
        }
    }

}

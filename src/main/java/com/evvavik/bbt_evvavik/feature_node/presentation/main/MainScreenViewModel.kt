/*
 * Keeps the main screen's state as a Compose State and turns measurements read over NFC into
 * stored records and one-shot navigation events. On creation, init copies the saved voice, user
 * and language settings from SharedPref into state, starts collecting measurements newest first,
 * picks the current language from the loaded lists and starts a clock that ticks once a minute.
 * The UI sends MeasurementsEvent values to onEvent. Pacifier readings inside the PacifierSettings
 * range are stored through MeasurementUseCases, and result routes built by RouteGetter go out on
 * eventFlow. Changes to the user, names or voice update state first and are then written back to
 * SharedPref.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.evvavik.bbt_evvavik.RouteGetter
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.InvalidMeasurementException
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.MeasurementUseCases
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.Order
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.OrderType
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.Languages
import com.evvavik.bbt_evvavik.methods.CheckLanguage
import com.evvavik.bbt_evvavik.methods.LanguageCountry
import com.evvavik.bbt_evvavik.methods.PacifierSettings
import com.evvavik.bbt_evvavik.methods.language.download.LanguageDownloader
import com.evvavik.bbt_evvavik.methods.shared_pref.SharedPref

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class MainScreenViewModel @Inject constructor(
    application: Application,
    private val measurementUseCases: MeasurementUseCases
) : AndroidViewModel(application) {

    /**
     * Every writer replaces the whole MeasurementsState through copy, reading state.value just
     * before, so the copy keeps the fields other writers have set.
     */
    private val _state = mutableStateOf(MeasurementsState())
    val state: State<MeasurementsState> = _state

    /**
     * Has no replay and no buffer: with no collector an emitted event is dropped rather than kept
     * for later, and with collectors emit suspends until each has taken it.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow: SharedFlow<UiEvent> = _eventFlow.asSharedFlow()

    /**
     * Holds the current collector of the measurement flow so getMeasurements can cancel it before
     * starting a new one.
     */
    private var getMeasurementsJob: Job? = null

    private var myLanguageDownload = LanguageDownloader()

    /**
     * Order matters here: getNowLanguage reads languagesSituation and chinaLanguagesSituation from
     * state, so both loaders must run before it.
     */
    init {
        getVoiceOn(application.applicationContext)
        getUsersName(application.applicationContext)
        getUserId(application.applicationContext)
        getMeasurements(Order.Date(OrderType.Descending))
        getLanguagesSituation(application.applicationContext)
        getChinaLanguagesSituation(application.applicationContext)
        getNowLanguage()
        getNowTime()
    }

    fun onEvent(event: MeasurementsEvent) {
        when (event) {
            is MeasurementsEvent.GetMeasurementFromNfc -> {
                val measurement = event.measurement
                when (measurement.part) {
                    MeasurementPart.Pacifier -> {
                        // The range is half-open, so a reading equal to lowTemperature is stored
                        // and one equal to highTemperature is not. The navigation below is emitted
                        // either way, so an out-of-range reading still opens its result screen.
                        if (measurement.temperature >= PacifierSettings.lowTemperature && measurement.temperature < PacifierSettings.highTemperature) {
                            viewModelScope.launch {
                                // The insert runs in its own coroutine, so navigation may be
                                // emitted before it finishes. Only InvalidMeasurementException is
                                // caught here.
                                try {
                                    measurementUseCases.addMeasurement(measurement)
                                } catch (e: InvalidMeasurementException) {
                                    // Invalid measurements are not stored
                                }
                            }
                        }
                        emitNavigateToPacifierResult(measurement)
                    }
                    MeasurementPart.Liquid -> {
                        emitNavigateToLiquidResult(measurement)
                    }
                    else -> {}
                }
            }
            is MeasurementsEvent.GetMeasurementFromNfcBeforeAppLive -> {
                // Uses the same storage rule as the live pacifier case, but it never navigates and
                // it ignores liquid readings.
                val measurement = event.measurement
                when (measurement.part) {
                    MeasurementPart.Pacifier -> {
                        if (measurement.temperature >= PacifierSettings.lowTemperature && measurement.temperature < PacifierSettings.highTemperature) {
                            viewModelScope.launch {
                                try {
                                    measurementUseCases.addMeasurement(measurement)
                                } catch (e: InvalidMeasurementException) {
                                    // Invalid measurements are not stored
                                }
                            }
                        }

                    }
                    else -> {}
                }

            }
            is MeasurementsEvent.GetBasalFromNfc -> {
                val basal = event.basal
                when (basal.part) {
                    // Only a Basal part leads to navigation; any other part is ignored.
                    MeasurementPart.Basal -> {
                        emitNavigateToBasalResult(basal)
                    }
                    else -> {}
                }
            }
            is MeasurementsEvent.SetUserIndex -> {
                // State changes first so the UI reacts at once, and then the index is saved so the
                // next launch reads it back in getUserId.
                _state.value = state.value.copy(
                    userId = event.index
                )

                SharedPref.setUserId(event.index, getApplication<Application>().applicationContext)
            }
            is MeasurementsEvent.SetUserNames -> {
                _state.value = state.value.copy(
                    usersName = event.names
                )

                SharedPref.setUsersName(
                    event.names, getApplication<Application>().applicationContext
                )

            }
            is MeasurementsEvent.ToggleVoiceOn -> {
                // The flip happens before saving, so the value saved is the new one: true becomes
                // false and false is what gets stored.
                _state.value = state.value.copy(
                    voiceOn = !state.value.voiceOn
                )

                SharedPref.setVoiceOn(
                    state.value.voiceOn, getApplication<Application>().applicationContext
                )
            }
            else -> {}

        }
    }

    /**
     * The emit needs a coroutine because it suspends. RouteGetter.get also runs inside the try, so
     * a failure while building the route is printed and no event is sent.
     */
    private fun emitNavigateToPacifierResult(measurement: Measurement) {
        viewModelScope.launch {
            try {
                _eventFlow.emit(
                    UiEvent.NavigateToResult(
                        route = RouteGetter.get(measurement)
                    )
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Works like the pacifier helper for a liquid measurement.
     */
    private fun emitNavigateToLiquidResult(measurement: Measurement) {
        viewModelScope.launch {
            try {
                _eventFlow.emit(
                    UiEvent.NavigateToResult(
                        route = RouteGetter.get(measurement)
                    )
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Same pattern, but it resolves the route from a Basal rather than a Measurement.
     */
    private fun emitNavigateToBasalResult(basal: Basal) {
        viewModelScope.launch {
            try {
                _eventFlow.emit(
                    UiEvent.NavigateToResult(
                        route = RouteGetter.get(basal)
                    )
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun getMeasurements(order: Order) {
        // Cancelling first leaves a single collector writing to state. Each emitted list replaces
        // measurements and records the order that produced it.
        getMeasurementsJob?.cancel()
        getMeasurementsJob = measurementUseCases.getMeasurements(order)
            .onEach { measurements ->
                _state.value = state.value.copy(
                    measurements = measurements,
                    order = order
                )
            }
            .launchIn(viewModelScope)
    }

    sealed class UiEvent {
        /**
         * Carries only the route string, which the collector of eventFlow uses to navigate.
         */
        data class NavigateToResult(val route: String) : UiEvent()
    }

    /**
     * Each loader copies one saved SharedPref value into state. The public ones can be called
     * again to reload after the stored value changes.
     */
    private fun getVoiceOn(context: Context) {
        _state.value = state.value.copy(
            voiceOn = SharedPref.getVoiceOn(context)
        )
    }

    fun getUserId(context: Context) {
        _state.value = state.value.copy(
            userId = SharedPref.getUserId(context)
        )
    }

    fun getUsersName(context: Context) {
        _state.value = state.value.copy(
            usersName = SharedPref.getUsersName(context)
        )
    }

    fun getLanguagesSituation(context: Context) {
        _state.value = state.value.copy(
            languagesSituation = SharedPref.getLanguageSituation(context)
        )
    }

    fun getChinaLanguagesSituation(context: Context) {
        _state.value = state.value.copy(
            chinaLanguagesSituation = SharedPref.getChinaLanguageSituation(context)
        )
    }

    fun getNowLanguage() {
        // Falls back to the first entry of Languages.languages when no entry is flagged as chosen.
        var chosenLanguage = Languages.languages[0]

        // CheckLanguage.check() picks which list is searched. The loop keeps the last entry with
        // beChosen, so for [A(false), B(true), C(true)] the result is C.
        if (CheckLanguage.check() == LanguageCountry.China) {
            for (language in state.value.chinaLanguagesSituation) {
                if (language.beChosen) {
                    chosenLanguage = language
                }
            }
            Log.d("TestLanguage", "chinaLanguages = ${state.value.chinaLanguagesSituation}")
        } else {
            for (language in state.value.languagesSituation) {
                if (language.beChosen) {
                    chosenLanguage = language
                }
            }
            Log.d("TestLanguage", "languages = ${state.value.languagesSituation}")
        }

        // Set after the loops so a single state update carries the final choice.
        _state.value = state.value.copy(
            nowLanguage = chosenLanguage
        )


        Log.d("TestLanguage", "result languages = ${state.value.nowLanguage}")

    }

    /**
     * The timestamp is set once immediately, and the loop then refreshes it every 60,000 ms until
     * viewModelScope is cancelled. Each call starts its own loop.
     */
    fun getNowTime() {
        _state.value = state.value.copy(
            nowTimeStamp = System.currentTimeMillis()
        )

        viewModelScope.launch {
            while (true) {
                _state.value = state.value.copy(
                    nowTimeStamp = System.currentTimeMillis()
                )
                //這邊把delay調為1分鐘
                delay(60_000)
            }
        }

    }
}

/*
 * Backs the result screen by gathering alarm and language settings from SharedPref into one
 * MeasurementsState and reading the temperature, part and timeStamp navigation arguments. Those
 * arguments override the defaults held in separate Compose states. After the state is built, a
 * coroutine emits one SpeakVoice event so the screen can read the result aloud. In init, the
 * language lists must load before getNowLanguage runs, because it picks the active language from
 * them.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.result

import android.app.Application
import android.content.Context

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.BasalUseCases
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.main.MeasurementsState
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.Language
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.Languages
import com.evvavik.bbt_evvavik.methods.CheckLanguage
import com.evvavik.bbt_evvavik.methods.LanguageCountry
import com.evvavik.bbt_evvavik.methods.TemperatureScale
import com.evvavik.bbt_evvavik.methods.TimeMethods
import com.evvavik.bbt_evvavik.methods.shared_pref.SharedPref

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ResultScreenViewModel @Inject constructor(
    private val basalUseCases: BasalUseCases,
    application: Application,
    savedStateHandle: SavedStateHandle
): AndroidViewModel(application) {

    /**
     * Each loader below replaces this state with a copy that changes one field, so earlier fields
     * survive later calls.
     */
    private val _state = mutableStateOf(MeasurementsState())
    val state: State<MeasurementsState> = _state

    /**
     * Stays 36.5 unless a nonzero temperature argument arrives.
     */
    private val _temperature = mutableStateOf(36.5f)
    val temperature: State<Float> = _temperature

    private val _part = mutableStateOf(MeasurementPart.Pacifier)
    val part: State<MeasurementPart> = _part

    /**
     * Shown unless a nonzero timeStamp argument is formatted into it.
     */
    private val _time = mutableStateOf("2022-04-25 15:13")
    val time: State<String> = _time

    /**
     * Has no replay, so an event emitted while no collector is subscribed is dropped.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow: SharedFlow<UiEvent> = _eventFlow.asSharedFlow()

    init {
        getPacifierFeverAlarm(application.applicationContext)
        getServeMilkAlarm(application.applicationContext)
        getMakeMilkAlarm(application.applicationContext)
        // These two loaders must run before getNowLanguage, which reads their results from state.
        getLanguagesSituation(application.applicationContext)
        getChinaLanguagesSituation(application.applicationContext)
        getNowLanguage()

        // A value of 0f counts as absent and keeps the default.
        savedStateHandle.get<Float>("temperature")?.let { temperature ->
            if(temperature != 0f) {
                _temperature.value = temperature
            }
        }

        savedStateHandle.get<Int>("part")?.let { part ->
            if(part != 0) {
                // Maps by ordinal, so 2 selects the third constant; 0 is skipped and keeps
                // Pacifier.
                _part.value = MeasurementPart.values()[part]
            }
        }


        // A value of 0L counts as absent; otherwise the epoch value is formatted into the shown
        // date string.
        savedStateHandle.get<Long>("timeStamp")?.let { timeStamp ->
            if(timeStamp != 0L) {
                _time.value = TimeMethods.getDateWithTime(
                    application.applicationContext,
                    timeStamp
                )
            }
        }

        // Announce the result by voice shortly after the screen opens
        viewModelScope.launch {
            // Waits so the screen can subscribe to eventFlow before the single event is emitted.
            delay(500L)
            // Uses the language, temperature and part already settled above; the scale is always
            // Celsius here.
            _eventFlow.emit(UiEvent.SpeakVoice(
                language = state.value.nowLanguage,
                scale = TemperatureScale.C,
                temperature = temperature.value,
                part = part.value
            ))
        }
    }

    private fun getPacifierFeverAlarm(context: Context){
        _state.value = state.value.copy(
            pacifierFeverAlarm = SharedPref.getPacifierFeverAlarm(context)
        )
    }

    private fun getServeMilkAlarm(context: Context){
        _state.value = state.value.copy(
            serveMilkAlarm = SharedPref.getServeMilkAlarm(context)
        )
    }

    private fun getMakeMilkAlarm(context: Context){
        _state.value = state.value.copy(
            makeMilkAlarm = SharedPref.getMakeMilkAlarm(context)
        )
    }

    /**
     * Public so the list can be reloaded later; call getNowLanguage afterwards to apply the
     * change.
     */
    fun getLanguagesSituation(context: Context){
        _state.value = state.value.copy(
            languagesSituation = SharedPref.getLanguageSituation(context)
        )
    }

    fun getChinaLanguagesSituation(context: Context){
        _state.value = state.value.copy(
            chinaLanguagesSituation = SharedPref.getChinaLanguageSituation(context)
        )
    }

    /**
     * Falls back to the first entry of Languages.languages when no entry is chosen. If several
     * entries are marked beChosen, the last one wins. The China list is used only when
     * CheckLanguage reports China.
     */
    fun getNowLanguage(){
        var nowLanguage = Languages.languages[0]
        if(CheckLanguage.check() == LanguageCountry.China){
            state.value.chinaLanguagesSituation.forEach{
                if(it.beChosen){nowLanguage = it}
            }
        }else{
            state.value.languagesSituation.forEach {
                if(it.beChosen){nowLanguage = it}
            }
        }
        _state.value = state.value.copy(
            nowLanguage = nowLanguage
        )
    }


    /**
     * Sealed so a collector's when can cover every event; SpeakVoice is currently the only one.
     */
    sealed class UiEvent {
        data class SpeakVoice(val language: Language, val part: MeasurementPart, val temperature: Float, val scale: TemperatureScale): UiEvent()
    }
}

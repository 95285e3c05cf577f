/*
 * Holds the state for a pacifier temperature record screen. On creation it copies alarm flags and
 * both language lists from SharedPref into one MeasurementsState, picks the active language, and,
 * when a SavedStateHandle id other than -1 is given, loads that measurement into the temperature,
 * part and time states. It then waits half a second and emits a SpeakVoice event on eventFlow so
 * the screen can voice the reading. The init order matters, because getNowLanguage reads the
 * language lists that the earlier calls fill in.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.record.pacifier

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.MeasurementUseCases
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.main.MeasurementsState
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.Language
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.Languages
import com.evvavik.bbt_evvavik.methods.CheckLanguage
import com.evvavik.bbt_evvavik.methods.LanguageCountry
import com.evvavik.bbt_evvavik.methods.TemperatureScale
import com.evvavik.bbt_evvavik.methods.TimeMethods
import com.evvavik.bbt_evvavik.methods.shared_pref.SharedPref
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PacifierRecordScreenViewModel @Inject constructor(
    private val measurementUseCases: MeasurementUseCases,
    application: Application,
    savedStateHandle: SavedStateHandle
): AndroidViewModel(application) {

    private val _state = mutableStateOf(
        MeasurementsState()
    )
    val state: State<MeasurementsState> = _state

    /**
     * This value stays in place until a stored measurement is loaded. It is also what gets spoken
     * if the lookup returns null.
     */
    private val _temperature = mutableStateOf(36.5f)
    val temperature:State<Float> = _temperature

    /**
     * This is set only when a stored measurement is found. It stays null for a missing id, an id
     * of -1, or a failed lookup.
     */
    private var currentMeasurementId: Int? = null

    private val _part = mutableStateOf(MeasurementPart.Pacifier)
    val part: State<MeasurementPart> = _part

    /**
     * This fixed text is replaced by the formatted timestamp only when a measurement is loaded.
     */
    private val _time = mutableStateOf("2022-04-25 15:13")
    val time: State<String> = _time

    /**
     * With no replay buffer, an event emitted before the screen collects is dropped. The delay
     * before emitting leaves the collector time to subscribe.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    init {
        getPacifierFeverAlarm(application.applicationContext)
        getServeMilkAlarm(application.applicationContext)
        getMakeMilkAlarm(application.applicationContext)
        getLanguagesSituation(application.applicationContext)
        getChinaLanguagesSituation(application.applicationContext)
        getNowLanguage()
        // A missing "id" key gives null and skips loading entirely.
        savedStateHandle.get<Int>("id")?.let { measurementId ->
            if (measurementId != -1) {
                viewModelScope.launch {
                    measurementUseCases.getMeasurement(measurementId)?.also { measurement ->
                        currentMeasurementId = measurement.id
                        _temperature.value = measurement.temperature
                        _part.value = measurement.part
                        _time.value = TimeMethods.getDateWithTime(application.applicationContext,measurement.timeStamp)

                    }
                    try {
                        delay(500)
                        // The language comes from nowLanguage, which init has already set. Part
                        // and scale are fixed to Pacifier and Celsius, whatever part was loaded.
                        _eventFlow.emit(
                            UiEvent.SpeakVoice(
                            language = state.value.nowLanguage,
                            part = MeasurementPart.Pacifier,
                            temperature = _temperature.value,
                            scale = TemperatureScale.C
                        )
                        )
                    }catch (e:Exception){
                        // Failures in the delay or the emit are only logged and not rethrown.
                        Log.d("TestVoice","Exception = "+e)
                    }
                }
            }
        }
    }

    /**
     * Each loader replaces one field in a copy of the current state. Running them one after
     * another therefore keeps the fields set earlier.
     */
    private fun getPacifierFeverAlarm(context:Context){
        _state.value = state.value.copy(
            pacifierFeverAlarm = SharedPref.getPacifierFeverAlarm(context))
    }

    private fun getServeMilkAlarm(context:Context){
        _state.value = state.value.copy(
            serveMilkAlarm = SharedPref.getServeMilkAlarm(context))
    }

    private fun getMakeMilkAlarm(context:Context){
        _state.value = state.value.copy(
            makeMilkAlarm = SharedPref.getMakeMilkAlarm(context))
    }

    fun getLanguagesSituation(context: Context){
        _state.value = state.value.copy(
            languagesSituation = SharedPref.getLanguageSituation(context)
            //語言狀態
        )
    }

    fun getChinaLanguagesSituation(context: Context){
        _state.value = state.value.copy(
            chinaLanguagesSituation = SharedPref.getChinaLanguageSituation(context)
            //語言狀態
        )
    }

    /**
     * The default is the first entry of Languages.languages. The list scanned depends on the
     * device region. When several entries are beChosen the last one wins, so [A false, B true, C
     * true] yields C. If none is chosen, the default stays.
     */
    fun getNowLanguage(){
        var nowLanguage : Language = Languages.languages[0]
        if(CheckLanguage.check() == LanguageCountry.China){
            for(language in state.value.chinaLanguagesSituation){
                if (language.beChosen){
                    nowLanguage = language
                }
            }
        }else{
            for(language in state.value.languagesSituation){
                if (language.beChosen){
                    nowLanguage = language
                }
            }
        }
        _state.value = state.value.copy(
            nowLanguage = nowLanguage //目前選用的語言
        )
    }

    /**
     * SpeakVoice carries everything the screen needs to speak a reading.
     */
    sealed class UiEvent{
        data class SpeakVoice(
            val language: Language,
            val part: MeasurementPart,
            val temperature: Float,
            val scale: TemperatureScale)
            : UiEvent()
    }


}

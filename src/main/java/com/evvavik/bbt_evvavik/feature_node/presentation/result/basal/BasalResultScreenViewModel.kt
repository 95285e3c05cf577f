/*
 * Builds the result screen's state for one basal temperature reading from navigation arguments and
 * stored preferences. It saves the reading when it falls in the accepted range, then emits a voice
 * event. The init block runs in order: it reads the fever alarm, then the language, then copies
 * each argument into _state, then launches a coroutine that builds a Basal from the collected
 * fields. onEvent saves a Basal passed in an AddBasal event and stores the id it returns. The
 * screen reads state and collects eventFlow.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.result.basal

import android.app.Application
import android.content.Context

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.InvalidMeasurementException
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.BasalUseCases
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.Language
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.Languages
import com.evvavik.bbt_evvavik.methods.CheckLanguage
import com.evvavik.bbt_evvavik.methods.LanguageCountry
import com.evvavik.bbt_evvavik.methods.BasalSettings
import com.evvavik.bbt_evvavik.methods.TemperatureScale
import com.evvavik.bbt_evvavik.methods.TimeMethods
import com.evvavik.bbt_evvavik.methods.shared_pref.SharedPref

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BasalResultScreenViewModel @Inject constructor(
    private val basalUseCases : BasalUseCases,
    application: Application,
    savedStateHandle : SavedStateHandle
) : AndroidViewModel(application) {
    /**
     * Every update replaces the whole value with a copy, so each assignment must start from the
     * latest state.value or it loses earlier changes.
     */
    private val _state = mutableStateOf(BasalResultScreenState())
    val state : State<BasalResultScreenState> = _state

    /**
     * Has no replay or buffer, so a SpeakVoice emitted while the screen is not collecting is
     * dropped.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow = _eventFlow.asSharedFlow()


    init {
        getBasalFeverAlarm(application.applicationContext)

        getNowLanguage(application.applicationContext)

        // A value of 0f counts as absent, so the state keeps its default temperature.
        savedStateHandle.get<Float>("temperature")?.let { temperature ->
            if(temperature != 0f){
                _state.value = state.value.copy(
                    temperature = temperature
                )
            }
        }

        // The argument is an ordinal into MeasurementPart.values(). Because 0 counts as absent,
        // the first constant can only come from the state's default.
        savedStateHandle.get<Int>("part")?.let { part ->
            if(part != 0){
                _state.value = state.value.copy(
                    part = MeasurementPart.values()[part]
                )
            }
        }

        // Stores both the raw millisecond value and a formatted date-with-time string for display.
        savedStateHandle.get<Long>("timeStamp")?.let { time ->
            if(time != 0L){
                _state.value = state.value.copy(
                    time = time,
                    timeString = TimeMethods.getDateWithTime(application.applicationContext,time)
                )
            }
        }

        // Unlike the numeric arguments, false is copied too, so it overrides the default.
        savedStateHandle.get<Boolean>("menses")?.let { menses ->
            _state.value = state.value.copy(
                menses = menses
            )
        }

        savedStateHandle.get<Boolean>("sex")?.let { sex ->
            _state.value = state.value.copy(
                sex = sex
            )
        }

        // Runs after all the copies above, so the Basal it builds reflects every argument read so
        // far.
        viewModelScope.launch {
            _state.value = state.value.copy(
                basal = Basal(
                    temperature = state.value.temperature,
                    part = state.value.part,
                    timeStamp = state.value.time,
                    userId = SharedPref.getUserId(application.applicationContext),
                    menstrualPeriod = state.value.menses,
                    sexBehavior = state.value.sex
                )
            )

            // Only temperatures within the valid range are stored; id stays -1 if saving fails
            var  id : Long = -1

            // The lower bound is inclusive and the upper exclusive. A reading equal to
            // BasalSettings.highTemperature is not saved, and basal keeps the id it was built
            // with.
            if( BasalSettings.lowTemperature<= state.value.temperature && state.value.temperature<BasalSettings.highTemperature) {
                try {
                    id =
                        basalUseCases.addBasal(state.value.basal)
                } catch (e: InvalidMeasurementException) {

                }
                // If addBasal threw InvalidMeasurementException, this sets the id to -1.
                _state.value = _state.value.copy(basal = _state.value.basal.copy(id = id.toInt()))
            }


            // Waits 500 ms before emitting, so the event is sent well after the ViewModel is
            // created.
            delay(500)
            // The voice event always uses the Celsius scale and is sent whether or not the reading
            // was saved.
            _eventFlow.emit(
                UiEvent.SpeakVoice(
                    language = state.value.language,
                    part = state.value.part,
                    temperature = state.value.temperature,
                    scale = TemperatureScale.C
                )
            )
        }
    }

    fun onEvent(event: BasalResultScreenEvent) {
        when (event) {
            is BasalResultScreenEvent.AddBasal -> {
                viewModelScope.launch {
                    try {
                        val id = basalUseCases.addBasal(event.basal)
                        // State changes only after the add succeeds; a rejected measurement leaves
                        // it untouched. The row id is kept, so the next tap replaces that row.
                        _state.value = _state.value.copy(basal = event.basal.copy(id = id.toInt()))
                    } catch (e: InvalidMeasurementException) {
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Read once at creation; later changes to the stored alarm do not reach this state.
     */
    private fun getBasalFeverAlarm(
        context: Context
    ) {
        _state.value = state.value.copy(
            basalFeverAlarm = SharedPref.getBasalFeverAlarm(context)
        )
    }

    private fun getNowLanguage(
        context : Context
    ){
        // Falls back to the first entry of Languages.languages when no stored language is marked
        // chosen.
        var nowLanguage = Languages.languages[0]

        // The last chosen language in the list wins
        when (CheckLanguage.check()) {
            LanguageCountry.China -> {
                for (language in SharedPref.getChinaLanguageSituation(context)) {
                    if (language.beChosen) {
                        nowLanguage = language
                    }
                }
            }
            else -> {
                for (language in SharedPref.getLanguageSituation(context)) {
                    if (language.beChosen) {
                        nowLanguage = language
                    }
                }
            }
        }

        _state.value = state.value.copy(
            language = nowLanguage
        )
    }

    /**
     * One-off events for the screen, kept out of state so they are not re-delivered on
     * recomposition.
     */
    sealed class UiEvent{
        /**
         * Carries everything the screen needs to speak the reading without reading state itself.
         */
        data class SpeakVoice(val language: Language, val part: MeasurementPart, val temperature : Float, val scale: TemperatureScale) : UiEvent()
    }

}

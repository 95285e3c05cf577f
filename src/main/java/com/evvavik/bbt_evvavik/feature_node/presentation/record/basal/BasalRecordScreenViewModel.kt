/*
 * Backs a screen that shows one stored basal temperature record and lets the user save a new one.
 * On creation it fills MeasurementsState with alarm and language settings read from SharedPref,
 * then picks the active language from those settings. If the navigation argument "id" names a
 * record, it loads that record into separate Compose state holders. After a short delay it emits a
 * SpeakVoice event carrying the loaded temperature. onEvent acts only on AddBasal: it saves
 * through the use case and updates the basal state only when saving succeeds.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.record.basal

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.InvalidMeasurementException
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.BasalUseCases
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.basal.BasalEvent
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
class BasalRecordScreenViewModel @Inject constructor(
    private val basalUseCases: BasalUseCases,
    application: Application,
    savedStateHandle: SavedStateHandle
): AndroidViewModel(application) {

    private val _state = mutableStateOf(MeasurementsState())
    val state: State<MeasurementsState> = _state

    /**
     * Initial record shown on the screen. It is replaced as a whole only when a record with the
     * requested id loads, or after a successful AddBasal.
     */
    private val _basal = mutableStateOf(
        Basal(
            36.5f,
            MeasurementPart.Basal,
            0L,
        -1,
            false,
            false,
            -1
    )
    )
    val basal: State<Basal> = _basal

    private val _temperature = mutableStateOf(36.5f)
    val temperature: State<Float> = _temperature

    private val _part = mutableStateOf<MeasurementPart>(MeasurementPart.Basal)
    val part: State<MeasurementPart> = _part

    /**
     * Keeps this literal text unless a record loads, in which case it gets the timestamp formatted
     * by TimeMethods.
     */
    private val _time = mutableStateOf<String>("2022-05-17 09:39")
    val time: State<String> = _time

    private val _menses = mutableStateOf<Boolean>(false)
    val menses: State<Boolean> = _menses

    private val _sex = mutableStateOf<Boolean>(false)
    val sex: State<Boolean> = _sex

    /**
     * A MutableSharedFlow built with defaults has no replay. An event emitted while nothing
     * collects is lost and is not delivered later.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow: SharedFlow<UiEvent> = _eventFlow.asSharedFlow()

    /**
     * Set from the loaded record's id. It stays null when no record is loaded.
     */
    private var currentMeasurementId: Int? = null

    sealed class UiEvent{
        data class SpeakVoice(val language: Language, val part: MeasurementPart, val temperature: Float, val scale: TemperatureScale): UiEvent()
    }

    /**
     * Order matters here. The two language-setting loaders must run before getNowLanguage, because
     * it scans the lists they store in state.
     */
    init {
        getPacifierFeverAlarm(application.applicationContext)
        getBasalFeverAlarm(application.applicationContext)
        getServeMilkAlarm(application.applicationContext)
        getMakeMilkAlarm(application.applicationContext)
        getLanguagesSituation(application.applicationContext)
        getChinaLanguagesSituation(application.applicationContext)
        getNowLanguage()

        // A missing "id" argument or a value of -1 skips both the database load and the voice
        // announcement.
        savedStateHandle.get<Int>("id")?.let {
            basalId ->
            if(basalId != -1)
            {
                viewModelScope.launch {

                    // If getBasal returns null, every holder keeps its default, and the
                    // announcement below still speaks 36.5.
                    basalUseCases.getBasal(basalId)?.also { //基礎體溫
                            basal ->
                        Log.d("TestEnter","part = "+basal.part)
                        _basal.value = basal
                        currentMeasurementId = basal.id
                        _temperature.value = basal.temperature
                        _part.value = basal.part
                        _time.value = TimeMethods.getDateWithTime(application.applicationContext,basal.timeStamp)
                        _menses.value = basal.menstrualPeriod
                        _sex.value = basal.sexBehavior


                    }

                    // Announce the loaded temperature after a short delay
                    try {delay(500)
                        // Part is always Basal and scale always C, whatever part the loaded record
                        // has. The language comes from the state that getNowLanguage set in init.
                        _eventFlow.emit(
                            UiEvent.SpeakVoice(
                                state.value.nowLanguage,
                                MeasurementPart.Basal,
                                _temperature.value,
                                TemperatureScale.C
                            )
                        )
                    }catch (e: Exception){
                        // Any failure in the delay or the emit is only logged, so the screen stays
                        // usable without the announcement.
                        Log.d("TestVoice","Exception = "+e)
                    }
                }
            }
        }

    }

    /**
     * Every event other than AddBasal falls to the empty else branch and changes nothing.
     */
    fun onEvent(event: BasalEvent){
        when(event){
            is BasalEvent.AddBasal -> {
                viewModelScope.launch {
                    try {
                        basalUseCases.addBasal(event.basal)
                    }catch (e: InvalidMeasurementException){
                        // A validation failure leaves the coroutine before _basal is touched, so
                        // the screen keeps its previous record.
                        return@launch
                    }
                    try {
                        _basal.value = event.basal
                    }catch (e: InvalidMeasurementException){
                    }


                }
            }
            else -> {}
        }
    }

    /**
     * This loader and the five after it each copy the current state with one field replaced.
     * Calling them in sequence therefore accumulates all of the settings rather than overwriting
     * earlier ones.
     */
    private fun getPacifierFeverAlarm(context: Context)
    {
        _state.value = state.value.copy(
            pacifierFeverAlarm = SharedPref.getPacifierFeverAlarm(context)
        )
    }
    private fun getBasalFeverAlarm(context: Context)
    {
        _state.value = state.value.copy(
            basalFeverAlarm = SharedPref.getBasalFeverAlarm(context)
        )
    }

    private fun getServeMilkAlarm(context: Context)
    {
        _state.value = state.value.copy(
            serveMilkAlarm = SharedPref.getServeMilkAlarm(context)
        )
    }

    private fun getMakeMilkAlarm(context: Context)
    {
        _state.value = state.value.copy(
            makeMilkAlarm = SharedPref.getMakeMilkAlarm(context)
        )
    }

    fun getLanguagesSituation(context: Context)
    {
        _state.value = state.value.copy(
            languagesSituation = SharedPref.getLanguageSituation(context)
        )
    }

    fun getChinaLanguagesSituation(context: Context)
    {
        _state.value = state.value.copy(
            chinaLanguagesSituation = SharedPref.getChinaLanguageSituation(context)
        )
    }


    /**
     * Chooses between the China list and the general list by the country CheckLanguage reports. It
     * falls back to the first entry of Languages.languages when no entry is chosen.
     */
    fun getNowLanguage()
    {
        var language = Languages.languages[0]
        if (CheckLanguage.check() == LanguageCountry.China)
        {
            for (checkLanguage in state.value.chinaLanguagesSituation)
            {
                // The loop does not break, so the last chosen entry wins. For example, if entries
                // 1 and 3 both have beChosen set, the result is entry 3.
                if (checkLanguage.beChosen) language = checkLanguage
            }
        }
        else
        {
            for (checkLanguage in state.value.languagesSituation)
            {
                if (checkLanguage.beChosen) language = checkLanguage
            }
        }

        _state.value = state.value.copy(
            nowLanguage = language
        )
    }


}

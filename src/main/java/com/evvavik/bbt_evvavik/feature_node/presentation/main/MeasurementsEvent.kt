/*
 * Declares the closed set of events the measurements main screen can raise: sort order, deleting
 * and restoring a note, measurement or basal readings from NFC, voice and alarm switches, and the
 * user index and names.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement

/**
 * Being sealed, every subtype is declared here, so a `when` over an event can be exhaustive; the
 * objects carry no data.
 */
sealed class MeasurementsEvent {
    /**
     * The domain type is fully qualified because a bare `Order` here would resolve to this nested
     * class.
     */
    data class Order(val order: com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.Order): MeasurementsEvent()
    data class DeleteNote(val measurement: Measurement): MeasurementsEvent()
    data class GetMeasurementFromNfc(val measurement: Measurement): MeasurementsEvent()
    data class GetMeasurementFromNfcBeforeAppLive(val measurement: Measurement): MeasurementsEvent()
    data class GetBasalFromNfc(val basal: Basal): MeasurementsEvent()
    data class GetBasalFromNfcBeforeAppLive(val basal: Basal): MeasurementsEvent()
    object RestoreNote: MeasurementsEvent()
    object ToggleOrderSection: MeasurementsEvent()
    object ToggleVoiceOn : MeasurementsEvent()
    /**
     * Unlike the Toggle objects, these carry the target state, so sending the same value twice
     * sets it the same way rather than flipping it.
     */
    data class SetPacifierFeverAlarm(val isOn: Boolean) : MeasurementsEvent()
    data class SetBasalFeverAlarm(val isOn: Boolean) : MeasurementsEvent()
    data class SetServeMilkAlarm(val isOn: Boolean) : MeasurementsEvent()
    data class SetMakeMilkAlarm(val isOn: Boolean) : MeasurementsEvent()
    data class SetUserIndex(val index: Int): MeasurementsEvent()
    data class SetUserNames(val names: List<String>): MeasurementsEvent()
}

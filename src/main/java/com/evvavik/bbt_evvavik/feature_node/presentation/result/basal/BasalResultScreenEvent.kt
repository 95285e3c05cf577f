/*
 * Two events for the basal result screen, adding or deleting one Basal; a sealed class lets `when`
 * cover both.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.result.basal

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal

sealed class BasalResultScreenEvent {
    data class AddBasal(val basal: Basal) : BasalResultScreenEvent()
    data class DeleteBasal(val basal: Basal) : BasalResultScreenEvent()
}

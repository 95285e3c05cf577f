/*
 * Describes the two requests to add or delete one Basal record, each carrying that record.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.basal

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal

sealed class BasalEvent(){
    data class AddBasal(val basal: Basal) : BasalEvent()
    data class DeleteBasal(val basal: Basal) : BasalEvent()
}

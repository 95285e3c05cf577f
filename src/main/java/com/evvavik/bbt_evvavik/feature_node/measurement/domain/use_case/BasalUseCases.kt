/*
 * Groups the basal use cases into one holder passed around as a single dependency; AddBasal and
 * GetLastBasal come from the basal package.
 */
package com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case

import com.evvavik.bbt_evvavik.feature_node.basal.domain.use_case.AddBasal
import com.evvavik.bbt_evvavik.feature_node.basal.domain.use_case.GetLastBasal

data class BasalUseCases(
    val getBasals: GetBasals,
    val getBasalsByUserId: GetBasalsByUserId,
    val getLastBasal: GetLastBasal,
    val deleteBasal: DeleteBasal,
    val addBasal: AddBasal,
    val getBasal: GetBasal
)

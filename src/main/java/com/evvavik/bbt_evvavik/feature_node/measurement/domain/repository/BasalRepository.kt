/*
 * Declares the basal storage contract: list queries return Flow streams, while lookups, insert and
 * delete suspend. getBasalById may return null, but getLastBasal may not.
 */
package com.evvavik.bbt_evvavik.feature_node.measurement.domain.repository

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal
import kotlinx.coroutines.flow.Flow

interface BasalRepository {

    fun getBasals(): Flow<List<Basal>>

    fun getBasalsByUserId(userId: Int): Flow<List<Basal>>

    suspend fun getBasalById(id: Int): Basal?

    suspend fun getLastBasal(): Basal

    suspend fun insertBasal(basal: Basal): Long

    suspend fun deleteBasal(basal: Basal)
}

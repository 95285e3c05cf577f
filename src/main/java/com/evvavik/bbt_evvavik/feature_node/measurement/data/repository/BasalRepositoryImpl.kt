/*
 * Implements BasalRepository by handing every call straight to BasalDao, with no caching, mapping
 * or checks in between. List queries return the DAO's Flow objects as they are, and suspend calls
 * return whatever the DAO returns.
 */
package com.evvavik.bbt_evvavik.feature_node.measurement.data.repository

import com.evvavik.bbt_evvavik.feature_node.measurement.data.data_source.BasalDao
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.repository.BasalRepository
import kotlinx.coroutines.flow.Flow

class BasalRepositoryImpl(
    private val dao: BasalDao
) : BasalRepository {

    override fun getBasals(): Flow<List<Basal>> {
        return dao.getBasals()
    }

    override fun getBasalsByUserId(userId: Int): Flow<List<Basal>> {
        return dao.getBasalsByUserId(userId)
    }

    override suspend fun getBasalById(id: Int): Basal? {
        return dao.getBasalById(id)
    }

    /**
     * The return type is non-null, so what happens when no basal row exists is decided by the DAO,
     * not here.
     */
    override suspend fun getLastBasal(): Basal {
        return dao.getLastBasal()
    }

    /**
     * Returns the DAO's Long insert result unchanged.
     */
    override suspend fun insertBasal(basal: Basal): Long {
        return dao.insertBasal(basal)
    }

    override suspend fun deleteBasal(basal: Basal) {
        dao.deleteBasal(basal)
    }
}

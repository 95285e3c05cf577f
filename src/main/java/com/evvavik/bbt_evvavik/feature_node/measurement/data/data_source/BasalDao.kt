/*
 * Room DAO for the Basal table. The list queries return Flows that emit a fresh list whenever the
 * table changes. Single lookups, inserts and deletes are suspend functions. The insert replaces
 * any row sharing its id and returns the row id.
 */
package com.evvavik.bbt_evvavik.feature_node.measurement.data.data_source

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal
import kotlinx.coroutines.flow.Flow

@Dao
interface BasalDao {

    @Query("SELECT * FROM Basal")
    fun getBasals(): Flow<List<Basal>>

    @Query("SELECT * FROM Basal WHERE userId = :userId")
    fun getBasalsByUserId(userId: Int): Flow<List<Basal>>

    @Query("SELECT * FROM Basal WHERE id = :id")
    suspend fun getBasalById(id: Int): Basal?

    @Query("SELECT * FROM Basal ORDER BY timestamp DESC LIMIT 1")
    suspend fun getLastBasal(): Basal

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBasal(basal: Basal): Long

    @Delete
    suspend fun deleteBasal(basal: Basal)
}

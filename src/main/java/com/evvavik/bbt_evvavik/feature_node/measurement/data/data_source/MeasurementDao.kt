/*
 * Room DAO for the Measurement table, implemented by MeasurementDao_Impl. The two list queries
 * return Flows that re-run whenever Measurement changes. getMeasurementById suspends and yields
 * null when no row has that id. The insert replaces any row with the same id and returns its row
 * id, and the delete matches rows by id.
 */
package com.evvavik.bbt_evvavik.feature_node.measurement.data.data_source

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement
import kotlinx.coroutines.flow.Flow

@Dao
interface MeasurementDao {

    @Query("SELECT * FROM Measurement")
    fun getMeasurements(): Flow<List<Measurement>>

    @Query("SELECT * FROM Measurement WHERE userId = :userId")
    fun getMeasurementsByUserId(userId: Int): Flow<List<Measurement>>

    @Query("SELECT * FROM Measurement WHERE id = :id")
    suspend fun getMeasurementById(id: Int): Measurement?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMeasurement(measurement: Measurement): Long

    @Delete
    suspend fun deleteMeasurement(measurement: Measurement)
}

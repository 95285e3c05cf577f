/*
 * Room database at schema version 2 holding Measurement and Basal rows, with one DAO per table.
 * MIGRATION_1_2 upgrades a version 1 file by creating the Basal table and leaves any existing
 * table untouched.
 */
package com.evvavik.bbt_evvavik.feature_node

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.evvavik.bbt_evvavik.feature_node.measurement.data.data_source.BasalDao
import com.evvavik.bbt_evvavik.feature_node.measurement.data.data_source.MeasurementDao
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement

@Database(
    entities = [Measurement::class, Basal::class],
    version = 2
)
abstract class MeasurementDataBase : RoomDatabase() {

    abstract val measurementDao: MeasurementDao
    abstract val basalDao: BasalDao

    companion object {
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // This statement must match, column for column, the Basal table that Room
                // validates for version 2, including the NOT NULL flags and the nullable integer
                // id key. Otherwise the schema check fails on the first open after migrating.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Basal` (`temperature` REAL NOT NULL, `part` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `menstrualPeriod` INTEGER NOT NULL, `sexBehavior` INTEGER NOT NULL, `id` INTEGER, PRIMARY KEY(`id`))")
            }
        }
    }
}

/*
 * Checks the stored-reading use cases against the Room database that AppTestSupport provides.
 * Readings are added, read back by id, by user and across users in both orders, then deleted.
 * Expected lists are built from the rows each test reads back, so only timestamps and user ids
 * decide the order. The last test writes a version-1 file by hand before any use-case call, then
 * reads through the use cases to show that opening at version 2 keeps the old rows and adds the
 * Basal table.
 */
package com.evvavik.bbt_evvavik.data

import android.database.sqlite.SQLiteDatabase
import com.evvavik.bbt_evvavik.AppTestSupport
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.Order
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.OrderType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Room database, repositories and use cases as the app's Hilt component joins them. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val ascending = Order.Date(OrderType.Ascending)

    @Test
    fun pacifierReadingsComeBackByUserInOrderByIdAndGoAfterDelete() = runBlocking {
        val useCases = AppTestSupport.measurementUseCases
        // addMeasurement returns the new id as a Long, while getMeasurement and the model take an
        // Int.
        val ids = listOf(
            Measurement(36.5f, MeasurementPart.Pacifier, 1_000L, 2),
            Measurement(38.1f, MeasurementPart.Pacifier, 3_000L, 2),
            Measurement(37.2f, MeasurementPart.Pacifier, 2_000L, 5)
        ).map { useCases.addMeasurement(it).toInt() }
        // The names follow timestamps, not insertion order: 3 000 is newer than 1 000, and the
        // third reading belongs to user 5.
        val (older, newer, otherUser) = ids.map { useCases.getMeasurement(it)!! }
        assertEquals(Measurement(38.1f, MeasurementPart.Pacifier, 3_000L, 2, ids[1]), newer)

        // With no order argument the list is newest first, and user 5's reading is left out.
        assertEquals(listOf(newer, older), useCases.getMeasurementsByUserId(2).first())
        assertEquals(listOf(older, newer), useCases.getMeasurementsByUserId(2, ascending).first())
        // Across users the ascending list runs 1 000, 2 000, 3 000, which is ids[0], ids[2],
        // ids[1]: date order, not id order.
        assertEquals(listOf(older, otherUser, newer), useCases.getMeasurements(ascending).first())

        useCases.deleteMeasurement(older)
        // A deleted id reads back as null.
        assertNull(useCases.getMeasurement(ids[0]))
        assertEquals(listOf(newer), useCases.getMeasurementsByUserId(2).first())
        assertEquals(listOf(newer, otherUser), useCases.getMeasurements().first())
    }

    @Test
    fun basalReadingsComeBackByUserInOrderByIdAsTheLastAndGoAfterDelete() = runBlocking {
        val useCases = AppTestSupport.basalUseCases
        val ids = listOf(
            Basal(36.52f, MeasurementPart.Basal, 5_000L, 1, menstrualPeriod = true, sexBehavior = false),
            Basal(36.71f, MeasurementPart.Basal, 4_000L, 1, menstrualPeriod = false, sexBehavior = true),
            Basal(36.60f, MeasurementPart.Basal, 9_000L, 3, menstrualPeriod = false, sexBehavior = false)
        ).map { useCases.addBasal(it).toInt() }
        // User 1 has 5 000 and 4 000, so the first reading inserted is the newer one, and user 3's
        // 9 000 is the latest overall.
        val (newer, older, last) = ids.map { useCases.getBasal(it)!! }
        assertEquals(Basal(36.52f, MeasurementPart.Basal, 5_000L, 1, true, false, ids[0]), newer)

        assertEquals(listOf(newer, older), useCases.getBasalsByUserId(1).first())
        assertEquals(listOf(older, newer), useCases.getBasalsByUserId(1, ascending).first())
        assertEquals(listOf(last, newer, older), useCases.getBasals().first())
        // getLastBasal ignores the user and returns the row with the greatest timestamp.
        assertEquals(last, useCases.getLastBasal())

        useCases.deleteBasal(last)
        assertNull(useCases.getBasal(ids[2]))
        // Once the 9 000 row is gone, the 5 000 row (ids[0]) wins over the 4 000 row that was
        // inserted after it, so "last" means latest timestamp.
        assertEquals(newer, useCases.getLastBasal())
        assertEquals(listOf(older, newer), useCases.getBasals(ascending).first())
    }

    @Test
    fun version1DatabaseOpensThroughMigration1To2WithItsRowsKept() = runBlocking {
        // Room's version-1 file: the Measurement table only, as Room created it for the entity.
        val file = AppTestSupport.app.getDatabasePath("measurements_db").apply { parentFile!!.mkdirs() }
        // The file is written and closed before this test's first use-case call, so Room opens a
        // file at version 1.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE IF NOT EXISTS `Measurement` (`temperature` REAL NOT NULL, `part` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `id` INTEGER, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'version-1')")
            // The values follow the CREATE order, and ids 4 and 9 are explicit so the test can
            // check they survive.
            db.execSQL("INSERT INTO Measurement VALUES (?, ?, ?, ?, ?)", arrayOf(37.5, "Pacifier", 7_000L, 0, 4))
            db.execSQL("INSERT INTO Measurement VALUES (?, ?, ?, ?, ?)", arrayOf(36.9, "Pacifier", 8_000L, 0, 9))
            // Sets SQLite's user_version, which Room reads to choose the 1-to-2 migration.
            db.version = 1
        }

        assertEquals(
            listOf(Measurement(36.9f, MeasurementPart.Pacifier, 8_000L, 0, 9), Measurement(37.5f, MeasurementPart.Pacifier, 7_000L, 0, 4)),
            AppTestSupport.measurementUseCases.getMeasurementsByUserId(0).first()
        )
        // This add works only if the migration created the Basal table.
        val basal = Basal(36.45f, MeasurementPart.Basal, 9_000L, 0, menstrualPeriod = false, sexBehavior = true)
        val id = AppTestSupport.basalUseCases.addBasal(basal).toInt()
        assertEquals(basal.copy(id = id), AppTestSupport.basalUseCases.getLastBasal())
        assertEquals(2, AppTestSupport.database.openHelper.readableDatabase.version)
    }
}

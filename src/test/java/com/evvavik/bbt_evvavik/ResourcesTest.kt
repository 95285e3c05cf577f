/*
 * Under Robolectric, checks that every id in every nested R class resolves back to its own
 * resource type name and entry name.
 */
package com.evvavik.bbt_evvavik

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun everyCommittedIdResolvesToItsTypeAndName() {
        val resources = ApplicationProvider.getApplicationContext<android.content.Context>().resources
        for (type in R::class.java.classes) {
            for (field in type.fields) {
                val id = field.getInt(null)
                assertEquals(type.simpleName, resources.getResourceTypeName(id))
                // R field names use underscores where entry names may hold dots, so dots are
                // replaced before the names are compared.
                assertEquals(field.name, resources.getResourceEntryName(id).replace('.', '_'))
            }
        }
    }
}

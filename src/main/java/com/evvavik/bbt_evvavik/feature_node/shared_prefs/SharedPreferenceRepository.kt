/*
 * Suspending contract for reading and writing the fever-alarm flag.
 */
package com.evvavik.bbt_evvavik.feature_node.shared_prefs

interface SharedPreferenceRepository {
    suspend fun getFeverAlarm(): Boolean

    suspend fun setFeverAlarm(isOn: Boolean)
}

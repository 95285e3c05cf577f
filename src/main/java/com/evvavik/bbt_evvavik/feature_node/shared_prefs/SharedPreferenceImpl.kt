/*
 * Backs SharedPreferenceRepository with a new, stateless SharedPreferenceDao per call. The suspend
 * functions never switch dispatchers, so the preference work runs on the caller's thread.
 */
package com.evvavik.bbt_evvavik.feature_node.shared_prefs

import android.content.Context

class SharedPreferenceImpl(private val context: Context): SharedPreferenceRepository {

    override suspend fun getFeverAlarm(): Boolean {
        return SharedPreferenceDao().getFeverAlarm(context)
    }

    override suspend fun setFeverAlarm(isOn: Boolean) {
        return SharedPreferenceDao().setFeverAlarm(context,isOn)
        }
}

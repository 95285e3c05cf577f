/*
 * Reads the fever-alarm flag by delegating to the given repository.
 */
package com.evvavik.bbt_evvavik.feature_node.shared_prefs

class GetFeverAlarm(
    private val repository: SharedPreferenceRepository
) {
    suspend operator fun invoke() = repository.getFeverAlarm()
}

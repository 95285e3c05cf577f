/*
 * Stores the fever-alarm on/off flag through the given repository.
 */
package com.evvavik.bbt_evvavik.feature_node.shared_prefs

class SetFeverAlarm(
    private val repository: SharedPreferenceRepository
) {
    suspend operator fun invoke(isOn:Boolean) = repository.setFeverAlarm(isOn)
}

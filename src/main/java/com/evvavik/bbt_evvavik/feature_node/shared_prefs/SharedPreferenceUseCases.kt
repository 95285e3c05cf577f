/*
 * Groups the fever-alarm setter and getter so callers receive both together.
 */
package com.evvavik.bbt_evvavik.feature_node.shared_prefs

data class SharedPreferenceUseCases(
    val setFeverAlarm: SetFeverAlarm,
    val getFeverAlarm: GetFeverAlarm

)

/*
 * Saves the last used measurement part to shared preferences through the application context.
 */
package com.evvavik.bbt_evvavik

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.methods.shared_pref.SharedPref
import javax.inject.Inject

class MainActivityViewModel @Inject constructor(application: Application) : AndroidViewModel(application){

    fun setLastUsedDevice(part:MeasurementPart){
        // Only the ordinal is stored, so reordering MeasurementPart entries changes what saved
        // values mean.
        SharedPref.setLastUsedDevice(part.ordinal, getApplication<Application>().applicationContext)
    }
}

/*
 * Reads the device's last known location, reverse-geocodes it to at most one address, and only
 * logs or prints the results; nothing is returned. The lookup runs only when both location
 * permissions are granted, otherwise enableMyLocation is called.
 */
package com.evvavik.bbt_evvavik

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.LocationServices
import java.io.IOException
import java.util.Locale
import android.location.Geocoder

object MyGPS {
    /**
     * Both fine and coarse must be granted; a user who allowed only approximate location gets
     * false.
     */
    private fun hasPermission(context: Context): Boolean {
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        return false
    }

    /**
     * Returns at once, because the location arrives later in the success listener.
     */
    fun getLastLocation(activity: Activity) {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
        if(hasPermission(activity)){
            fusedLocationClient.lastLocation.addOnSuccessListener {
                // lastLocation yields null when no location is cached, in which case nothing is
                // logged.
                if (it != null) {
                    val geo = Geocoder(activity, Locale.getDefault())
                    // A geocoder IOException becomes an empty list, so the address lines are
                    // skipped but the raw location is still logged.
                    val addresses = try { geo.getFromLocation(it.latitude, it.longitude, 1) } catch (e: IOException) { emptyList() }
                    if (addresses!!.isNotEmpty()) {
                        Log.d("location", "addresses[0] = " + addresses.get(0))
                        Log.d("location", "addresses[0].locality = " + addresses.get(0).locality)
                        println(addresses.get(0).locality)
                    }
                    // Logged whether or not an address was found.
                    Log.d("location", "location = " + it)
                }
            }
        }
        else{
            enableMyLocation(activity)
        }


    }

    private fun enableMyLocation(activity: Activity) {

    }
}

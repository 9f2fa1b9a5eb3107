/*
 * Tells whether location can be obtained by asking the application's LocationManager about its
 * network and GPS providers.
 */
package com.renretix.location.services.locationservices

import android.app.Application
import android.content.Context
import android.location.LocationManager
import com.renretix.location.di.hilt.CheckInLocationApplication
import javax.inject.Inject

class LocationProviderStateImpl @Inject constructor(
    @CheckInLocationApplication val context: Application,
) : LocationProviderState {

    override fun isLocationProviderEnabled() : Boolean {
        (context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.let {
            val locationManager = it
            // True when either provider is on; GPS is queried only when the network provider is
            // off.
            return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
        // Reached only when the service is missing or is not a LocationManager.
        return false
    }
}

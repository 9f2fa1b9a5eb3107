/*
 * Answers location readiness questions from the Android system, using the injected application
 * context for the LocationManager provider flags and the runtime permission checks.
 * canObtainGPSCoordinates combines the fine-permission check with the provider check.
 */
package com.renretix.location_flows.core.domain.usecases

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager

import androidx.core.content.ContextCompat

import com.renretix.location_flows.di.hilt.LocationFlowsApplication

import javax.inject.Inject

class LocationProviderStateImpl @Inject constructor(
    @LocationFlowsApplication
    val context: Application,
) : LocationProviderState {

    override fun isLocationProviderEnabled(): Boolean {
        // The as? cast gives null when the service is absent or not a LocationManager; the elvis
        // below then returns false.
        val locationManager: LocationManager? = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        return locationManager?.run {
            // Either the network provider or the GPS provider being on counts as enabled.
            isProviderEnabled(LocationManager.NETWORK_PROVIDER) || isProviderEnabled(LocationManager.GPS_PROVIDER)
        } ?: false
    }

    override fun hasPermissionEnabled(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Checks coarse permission only; canObtainGPSCoordinates does not use it.
     */
    override fun hasApproximatePermissionEnabled(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Requires the fine permission, so a coarse-only grant returns false even with a provider on.
     */
    override fun canObtainGPSCoordinates(): Boolean = hasPermissionEnabled() && isLocationProviderEnabled()
}

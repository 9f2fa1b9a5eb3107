/*
 * Wraps location-provider calls behind callbacks: a one-shot last-location query, update
 * subscriptions driven by a LocationRequest and a LocationCallback, and mock controls. Every
 * method except removeLocationUpdates is annotated as needing coarse or fine location permission.
 */
package com.renretix.commons.location.locationservices

import android.location.Location
import androidx.annotation.RequiresPermission

interface FusedLocationProviderClient {
    /**
     * The success callback may receive null, so callers must handle the case of no known location.
     */
    @RequiresPermission(anyOf = ["android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"])
    fun getLastLocation(
        onSuccess: (Location?) -> Unit,
        onFailure: () -> Unit
    )

    fun removeLocationUpdates(callback: LocationCallback)

    @RequiresPermission(anyOf = ["android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"])
    fun requestLocationUpdates(
        locationRequest: LocationRequest,
        locationCallback: LocationCallback
    )

    @RequiresPermission(anyOf = ["android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"])
    fun setMockMode(enable: Boolean)

    @RequiresPermission(anyOf = ["android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"])
    fun setMockLocation(location: Location?)
}

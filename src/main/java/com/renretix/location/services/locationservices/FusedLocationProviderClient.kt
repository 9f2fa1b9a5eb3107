package com.renretix.location.services.locationservices

import android.content.Context
import android.location.Location
import androidx.annotation.RequiresPermission
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import com.renretix.location.utils.Wrapper

/**
 * Wrapper from GMS implementation of the location api.
 *
 * @param original Original FusedLocationProviderClient
 * @see com.renretix.commons.location.locationservices.FusedLocationProviderClient
 */
internal class FusedLocationProviderClient(override val original: com.google.android.gms.location.FusedLocationProviderClient) :
    Wrapper<com.google.android.gms.location.FusedLocationProviderClient>(original), com.renretix.commons.location.locationservices.FusedLocationProviderClient {

    /**
     * Obtains the GMS client from the given context.
     */
    constructor(context: Context) : this(LocationServices.getFusedLocationProviderClient(context))

    /**
     * GMS callbacks keyed by the subscription id of the wrapped callback, so they can be removed later.
     */
    private val callbackMap = mutableMapOf<String, LocationCallback>()

    @RequiresPermission(anyOf = ["android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"])
    override fun getLastLocation(
        onSuccess: (Location?) -> Unit,
        onFailure: () -> Unit
    ) {
        // Success and failure are reported through plain callbacks; the GMS Task is not exposed.
        original.lastLocation
            .addOnSuccessListener { onSuccess.invoke(it) }
            .addOnFailureListener { onFailure.invoke() }
    }

    override fun removeLocationUpdates(callback: com.renretix.commons.location.locationservices.LocationCallback) {
        // Removing the entry keeps the map from growing; an unknown or already removed id does
        // nothing.
        val locationCallback = callbackMap.remove(callback.getSubscriptionId())

        locationCallback?.let {
            original.removeLocationUpdates(it)
        }
    }

    @RequiresPermission(anyOf = ["android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"])
    override fun requestLocationUpdates(
        locationRequest: com.renretix.commons.location.locationservices.LocationRequest,
        locationCallback: com.renretix.commons.location.locationservices.LocationCallback
    ) {
        val gmsLocationCallback = object : LocationCallback() {

            // Each availability change is wrapped before reaching the caller, so callers never see
            // GMS types.
            override fun onLocationAvailability(unwrapperLocationAvailability: com.google.android.gms.location.LocationAvailability) {
                val availability =
                    LocationAvailability(unwrapperLocationAvailability)
                locationCallback.onLocationAvailability(availability)
            }

            override fun onLocationResult(unwrappedResult: com.google.android.gms.location.LocationResult) {
                locationCallback.onLocationResult(LocationResult(unwrappedResult))
            }
        }
        // Stored before requesting so removeLocationUpdates can find it; a second request with the
        // same subscriptionId replaces the entry, and the earlier GMS callback is removed from GMS.
        callbackMap.put(locationCallback.getSubscriptionId(), gmsLocationCallback)?.let {
            original.removeLocationUpdates(it)
        }
        // Only this module's LocationRequest carries a GMS request (another kind throws
        // ClassCastException); a null looper delivers callbacks on the calling thread's looper.
        original.requestLocationUpdates(
            (locationRequest as LocationRequest).original,
            gmsLocationCallback,
            null
        )
    }

    @RequiresPermission(anyOf = ["android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"])
    override fun setMockLocation(location: Location?) {
        // GMS takes no null location; a null one sets nothing.
        location?.let { original.setMockLocation(it) }
    }

    @RequiresPermission(anyOf = ["android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"])
    override fun setMockMode(enable: Boolean) {
        original.setMockMode(enable)
    }
}

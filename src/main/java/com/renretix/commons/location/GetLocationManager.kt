package com.renretix.commons.location

import android.location.Location
import com.renretix.commons.location.locationservices.LocationCallback

/**
 * Extends LocationCallback so the manager itself can be registered for location updates.
 */
interface GetLocationManager : LocationCallback {
    /**
     * Store the reference to the listener
     */
    fun setManagerListener(managerListener: GetLocationManagerListener)

    /**
     * Attempt to get data location
     */
    fun fetchLocation()

    /**
     * Checks whether the location permissions are denied
     */
    fun checkLocationPermissionsDenied(): Boolean

    /**
     * Listener interface for communicate the location manager results.
     */
    interface GetLocationManagerListener {
        /**
         * location is nullable, so listeners must handle an update with no position.
         */
        fun onLocationUpdate(location: Location?, availabilityChanged: Boolean)
        fun onLocationFail()
    }
}

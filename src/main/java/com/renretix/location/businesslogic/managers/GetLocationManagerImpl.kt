/*
 * Obtains the device location for a single listener. fetchLocation checks permissions first, then
 * asks the client for the last known location. Only when that is null does it start a one-update
 * request, with this object as the callback. The update and availability callbacks remove updates
 * or report failure. The locationAvailability flag decides the firstTime value passed with a
 * result. The listener must be set before fetchLocation, or every outcome is dropped.
 */
package com.renretix.location.businesslogic.managers

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.PermissionChecker
import com.renretix.commons.location.GetLocationManager
import com.renretix.commons.location.GetLocationManager.GetLocationManagerListener
import com.renretix.commons.location.locationservices.FusedLocationProviderClient
import com.renretix.commons.location.locationservices.LocationAvailability
import com.renretix.commons.location.locationservices.LocationRequest
import com.renretix.commons.location.locationservices.LocationResult
import com.renretix.commons.location.locationservices.LocationServicesFactory
import com.renretix.di.core.PeyaKoinComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Class in charge of getting user location.
 */
class GetLocationManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val locationServicesFactory: LocationServicesFactory
) : GetLocationManager, PeyaKoinComponent {

    companion object {
        private const val REQUEST_LOCATION_INTERVAL = 5000L
        private const val REQUEST_LOCATION_FAST_INTERVAL = 1000L
        private const val REQUEST_LOCATION_TIMEOUT = 10000L
        private const val REQUEST_LOCATION_EXPIRATION = 20000L
        private const val SMALLEST_DISPLAMENT_METERS = 100f
        /**
         * Only one update is asked for, and onLocationResult also removes the updates on its own.
         */
        private const val REQUESTED_UPDATES = 1
    }

    private val client: FusedLocationProviderClient
    private var managerListener: GetLocationManagerListener? = null

    /**
     * Starts false, becomes true on a result and goes back to false when availability is lost; its
     * value before a result decides firstTime.
     */
    private var locationAvailability = false

    init {
        // Made once, so the registration and the later removal both go to the same client
        // instance.
        client = locationServicesFactory.newFusedLocationProviderClient()
    }

    private fun createLocationRequest(): LocationRequest {
        // Combines the companion values with a priority of 100 and a single update count into the
        // request that startLocationUpdates sends.
        return locationServicesFactory.newLocationRequest()
            .setInterval(REQUEST_LOCATION_INTERVAL)
            .setFastestInterval(REQUEST_LOCATION_FAST_INTERVAL)
            .setMaxWaitTime(REQUEST_LOCATION_TIMEOUT)
            // high accuracy priority
            .setPriority(100)
            .setNumUpdates(REQUESTED_UPDATES)
            .setSmallestDisplacement(SMALLEST_DISPLAMENT_METERS)
            .setExpirationDuration(REQUEST_LOCATION_EXPIRATION)
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        val request: LocationRequest = createLocationRequest()
        // Registers this object as the callback, so answers arrive in onLocationResult and
        // onLocationAvailability.
        client.requestLocationUpdates(request, this)
    }

    /**
     * Removal passes the same client and callback that were used to register.
     */
    private fun stopLocationUpdates() = client.removeLocationUpdates(this)

    /**
     * Counts as denied only when neither fine nor coarse location is granted; either one alone is
     * enough to proceed.
     */
    override fun checkLocationPermissionsDenied() =
        PermissionChecker.checkSelfPermission(
            context,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED &&
            PermissionChecker.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED

    @SuppressLint("MissingPermission")
    override fun fetchLocation() {
        // Without permission the listener gets a failure and the client is never called.
        if (checkLocationPermissionsDenied()) {
            managerListener?.onLocationFail()
            return
        }

        client.getLastLocation(
            { location ->
                if (location == null) {
                    // There is no cached fix, so a fresh request starts and its answer comes later
                    // through onLocationResult.
                    startLocationUpdates()
                } else {
                    // A cached fix is always reported with firstTime false and leaves
                    // locationAvailability unchanged.
                    managerListener?.onLocationUpdate(
                        location,
                        false
                    )
                }
            }, {
                // When getLastLocation itself fails, the listener is told so and no update request
                // is started.
                managerListener?.onLocationFail()
            }
        )
    }

    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        // Only a loss of availability is acted on; an available status changes nothing, and
        // updates stay registered here.
        if (!locationAvailability.isLocationAvailable) {
            this.locationAvailability = false
            managerListener?.onLocationFail()
        }
    }

    override fun onLocationResult(locationResult: LocationResult?) {
        // Updates are removed before the result is checked, so even a null result ends the
        // request.
        stopLocationUpdates()
        if (locationResult == null) {
            managerListener?.onLocationFail()
        } else {
            // Example: on the first result, or the first after an unavailability report, the flag
            // is false, so firstTime is true; the next result gets false.
            val firstTime = !locationAvailability
            locationAvailability = true
            managerListener?.onLocationUpdate(locationResult.lastLocation, firstTime)
        }
    }

    override fun setManagerListener(managerListener: GetLocationManagerListener) {
        // Replaces any earlier listener, so only the latest one receives callbacks.
        this.managerListener = managerListener
    }
}

package com.renretix.location.businesslogic.managers

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.PermissionChecker
import com.renretix.commons.location.locationservices.FusedLocationProviderClient
import com.renretix.commons.location.locationservices.LocationAvailability
import com.renretix.commons.location.locationservices.LocationRequest
import com.renretix.commons.location.locationservices.LocationResult
import com.renretix.commons.location.locationservices.LocationServicesFactory
import com.renretix.location.services.locationservices.LocationProviderState
import com.renretix.location_core.services.GetLocationManager
import com.renretix.location_core.services.LocationResolved
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The device location, asked once: the last known location when there is one, else one fresh
 * update. Without location permission the answer is [LocationResolved.NotPermission]; with the
 * location providers off, a failed lookup or an update with no location, it is
 * [LocationResolved.OnLocationUpdateError].
 */
class GetNewLocationManagerImpl @Inject constructor(
    private val appContext: Context,
    private val locationServicesFactory: LocationServicesFactory,
    private val locationProviderState: LocationProviderState,
    private val reportHandler: ReportHandlerInterface,
) : GetLocationManager {

    private val client: FusedLocationProviderClient by lazy { locationServicesFactory.newFusedLocationProviderClient() }

    /** The request waiting for a fresh update; null when none is. */
    private var pending: Continuation<LocationResolved>? = null

    /** Whether the last update found the location available (a first update after none is "changed"). */
    private var locationAvailable = false

    @SuppressLint("MissingPermission")
    override suspend fun fetchLocation(): LocationResolved {
        if (permissionsDenied()) return LocationResolved.NotPermission
        if (!locationProviderState.isLocationProviderEnabled()) return LocationResolved.OnLocationUpdateError
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { stopUpdates() }
            try {
                client.getLastLocation(
                    { location: Location? ->
                        if (location != null) continuation.resume(LocationResolved.OnLocationUpdate(location, false)) else requestUpdate(continuation)
                    },
                    { requestUpdate(continuation) }
                )
            } catch (exception: SecurityException) {
                reportHandler.logExceptionHandler(TAG, exception)
                continuation.resume(LocationResolved.NotPermission)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestUpdate(continuation: Continuation<LocationResolved>) {
        pending = continuation
        client.requestLocationUpdates(createLocationRequest(), this)
    }

    private fun createLocationRequest(): LocationRequest =
        locationServicesFactory.newLocationRequest()
            .setInterval(REQUEST_LOCATION_INTERVAL)
            .setFastestInterval(REQUEST_LOCATION_FAST_INTERVAL)
            .setMaxWaitTime(REQUEST_LOCATION_TIMEOUT)
            .setPriority(PRIORITY_HIGH_ACCURACY)
            .setNumUpdates(REQUESTED_UPDATES)
            .setSmallestDisplacement(SMALLEST_DISPLACEMENT_METERS)
            .setExpirationDuration(REQUEST_LOCATION_EXPIRATION)

    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        if (!locationAvailability.isLocationAvailable) {
            locationAvailable = false
            answer(LocationResolved.OnLocationUpdateError)
        }
    }

    override fun onLocationResult(locationResult: LocationResult?) {
        val location = locationResult?.lastLocation
        if (location == null) {
            answer(LocationResolved.OnLocationUpdateError)
        } else {
            val availabilityChanged = !locationAvailable
            locationAvailable = true
            answer(LocationResolved.OnLocationUpdate(location, availabilityChanged))
        }
    }

    private fun answer(result: LocationResolved) {
        stopUpdates()
        pending?.let {
            pending = null
            it.resume(result)
        }
    }

    private fun stopUpdates() = client.removeLocationUpdates(this)

    private fun permissionsDenied() =
        PermissionChecker.checkSelfPermission(appContext, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            PermissionChecker.checkSelfPermission(appContext, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED

    private companion object {
        const val TAG = "GetNewLocationManager"
        const val REQUEST_LOCATION_INTERVAL = 5000L
        const val REQUEST_LOCATION_FAST_INTERVAL = 1000L
        const val REQUEST_LOCATION_TIMEOUT = 10000L
        const val REQUEST_LOCATION_EXPIRATION = 20000L
        const val SMALLEST_DISPLACEMENT_METERS = 100f
        const val REQUESTED_UPDATES = 1
        const val PRIORITY_HIGH_ACCURACY = 100
    }
}

/*
 * Declares tracking hooks for a location permission request and for its outcome.
 */
package com.renretix.location

interface TrackingLocationPermissionFlowsWrapper {
    fun trackLocationPermissionResult(permissionGranted: Boolean)
    fun trackLocationPermissionsRequested()
}

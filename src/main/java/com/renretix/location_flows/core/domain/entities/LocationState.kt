/*
 * Closed set of location states; only GPSState carries data, a hasActive flag.
 */
package com.renretix.location_flows.core.domain.entities

sealed class LocationState {
    object GPSStateInit : LocationState()
    data class GPSState(val hasActive: Boolean) : LocationState()
    object PermissionDenied : LocationState()
    object GpsDisabled : LocationState()
}

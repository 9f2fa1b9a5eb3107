/*
 * Results of a location request: an update, an error, or missing permission.
 */
package com.renretix.location_core.services

import android.location.Location

sealed class LocationResolved {
    /**
     * The location may be null, and availabilityChanged is carried alongside it.
     */
    data class OnLocationUpdate(val location: Location?, val availabilityChanged: Boolean) :
        LocationResolved()

    object OnLocationUpdateError : LocationResolved()
    object NotPermission : LocationResolved()
}

/*
 * Abstracts the check for whether a location provider is enabled.
 */
package com.renretix.location.services.locationservices

interface LocationProviderState {
    fun isLocationProviderEnabled(): Boolean
}

/*
 * Contract exposing one flag that tells whether location is currently available.
 */
package com.renretix.commons.location.locationservices

interface LocationAvailability {
    val isLocationAvailable: Boolean
}

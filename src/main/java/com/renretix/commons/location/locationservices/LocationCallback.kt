/*
 * All members have defaults, so implementers override only what they need.
 */
package com.renretix.commons.location.locationservices

import java.util.UUID

interface LocationCallback {
    fun onLocationResult(locationResult: LocationResult?) {
    }

    fun onLocationAvailability(locationAvailability: LocationAvailability) {
    }

    /**
     * The default yields a fresh random UUID on each call, so it is not a stable id per instance.
     */
    fun getSubscriptionId(): String {
        return UUID.randomUUID().toString()
    }
}

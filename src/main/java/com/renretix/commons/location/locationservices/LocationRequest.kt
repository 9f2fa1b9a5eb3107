/*
 * Describes a location request as read-only properties plus setters that each return a
 * LocationRequest, which allows chained configuration. Four priority levels are named as
 * constants.
 */
package com.renretix.commons.location.locationservices

import androidx.annotation.VisibleForTesting

interface LocationRequest {

    val interval: Long
    val fastestInterval: Long
    val smallestDisplacement: Float
    val numUpdates: Int
    val expirationTime: Long
    val priority: Int

    fun setInterval(interval: Long): LocationRequest
    fun setFastestInterval(fastestInterval: Long): LocationRequest
    fun setExpirationDuration(expirationDuration: Long): LocationRequest

    /**
     * Members from here on are annotated VisibleForTesting, unlike the three setters above.
     */
    @VisibleForTesting
    fun setExpirationTime(expirationTime: Long): LocationRequest

    @VisibleForTesting
    fun setPriority(priority: Int): LocationRequest

    @VisibleForTesting
    fun setNumUpdates(numUpdates: Int): LocationRequest

    @VisibleForTesting
    fun setSmallestDisplacement(smallestDisplacement: Float): LocationRequest

    /**
     * No matching property exists for max wait time, so it cannot be read back.
     */
    @VisibleForTesting
    fun setMaxWaitTime(maxWaitTime: Long): LocationRequest


    /**
     * Priority values for setPriority; higher numbers name lower-power modes.
     */
    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102
        const val PRIORITY_LOW_POWER = 104
        const val PRIORITY_NO_POWER = 105
    }
}

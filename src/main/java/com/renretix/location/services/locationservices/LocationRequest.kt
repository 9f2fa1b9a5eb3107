package com.renretix.location.services.locationservices

import com.renretix.location.utils.Wrapper
import com.google.android.gms.location.LocationRequest as GmsLocationRequest
import com.renretix.commons.location.locationservices.LocationRequest as CommonLocationRequest

/**
 * A location request, written into GMS's LocationRequest; each setter returns this wrapper, so
 * calls chain.
 */
class LocationRequest(override val original: GmsLocationRequest = GmsLocationRequest.create()) :
    Wrapper<GmsLocationRequest>(original), CommonLocationRequest {

    override val interval: Long
        get() = original.interval

    override val fastestInterval: Long
        get() = original.fastestInterval

    override val smallestDisplacement: Float
        get() = original.smallestDisplacement

    override val numUpdates: Int
        get() = original.numUpdates

    override val expirationTime: Long
        get() = original.expirationTime

    override val priority: Int
        get() = original.priority

    override fun setInterval(interval: Long): CommonLocationRequest = apply { original.setInterval(interval) }

    override fun setFastestInterval(fastestInterval: Long): CommonLocationRequest = apply { original.setFastestInterval(fastestInterval) }

    override fun setExpirationDuration(expirationDuration: Long): CommonLocationRequest =
        apply { original.setExpirationDuration(expirationDuration) }

    override fun setExpirationTime(expirationTime: Long): CommonLocationRequest = apply { original.setExpirationTime(expirationTime) }

    override fun setPriority(priority: Int): CommonLocationRequest = apply { original.setPriority(priority) }

    override fun setNumUpdates(numUpdates: Int): CommonLocationRequest = apply { original.setNumUpdates(numUpdates) }

    override fun setSmallestDisplacement(smallestDisplacement: Float): CommonLocationRequest =
        apply { original.setSmallestDisplacement(smallestDisplacement) }

    override fun setMaxWaitTime(maxWaitTime: Long): CommonLocationRequest = apply { original.setMaxWaitTime(maxWaitTime) }
}

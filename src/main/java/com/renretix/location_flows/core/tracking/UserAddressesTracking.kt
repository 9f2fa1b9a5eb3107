package com.renretix.location_flows.core.tracking

import com.renretix.location_flows.core.domain.entities.Origins

/**
 * Tracking use case for actions related to user addresses.
 */
interface UserAddressesTracking {

    /**
     * Sets the origins as my addresses for tracking.
     */
    suspend fun setOriginForTracking()

    /**
     * Tracks a delete address event.
     *
     * @param position of deleted address.
     */
    suspend fun trackAddressDeleted(position: Int)

    /**
     * Tracks a select address event.
     *
     * @param origin from where the address was selected.
     * @param position selected.
     */
    suspend fun trackAddressSelected(origin: Origins, position: Int)

    /**
     * Tracks when location flow is started.
     */
    suspend fun trackLocationSubmissionStarted()
}

package com.renretix.location_flows.address_form.tracking

import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.tracking.domain.events.ActivateLocationOrigin

/**
 * Tracking manager for on boarding save flow
 */
interface OnBoardingSaveTracking {

    /**
     * Tracks that the current location option was clicked
     * @see ActivateLocationOrigin
     */
    fun trackCurrentLocationClicked(origin: ActivateLocationOrigin)

    /**
     * Saves the location origin
     * @param origins origin to save
     */
    suspend fun saveLocationOrigins(origins: Origins)

    /**
     * Sends the location submission started event
     */
    suspend fun sendLocationSubmissionStarted()
}

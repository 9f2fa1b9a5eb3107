/*
 * Declares suspend operations to store a start-location origin and to report submission
 * completion.
 */
package com.renretix.location_flows.core.tracking

import com.renretix.location_flows.core.domain.entities.Origins

interface SearchAddressTracking {
    suspend fun setStartLocationOriginAsync(origins: Origins)
    suspend fun sendLocationSubmissionFinished()
}

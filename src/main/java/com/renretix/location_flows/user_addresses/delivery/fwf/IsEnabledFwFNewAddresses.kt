/*
 * Answers whether the new-addresses flow flag is on, reading its result from LocationFwfService.
 */
package com.renretix.location_flows.user_addresses.delivery.fwf

import com.renretix.location_flows.core.services.repositories.LocationFwfService
import com.renretix.location_flows.core.services.sources.remote.models.LocationFwfFlags

internal class IsEnabledFwFNewAddresses(
    private val fwfRepository: LocationFwfService
) {
    /**
     * Passes refreshData = false, so no refresh is requested; suspends until the service answers.
     */
    suspend fun invoke() = fwfRepository.getResultFeature(
        featureName = LocationFwfFlags.LOCATION_FLOW_NEW_MY_ADDRESSES,
        refreshData = false
    ).isEnabled
}

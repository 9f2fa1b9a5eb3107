/*
 * Contract for building the v2 location search fragment from origins and a callback that receives
 * the chosen SearchLocation.
 */
package com.renretix.location_flows.commons.navigation

import com.renretix.location_flows.address_search.delivery.views.fragment.v2.LocationSearchFragment
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
interface LocationSearchNavigation {
    /**
     * isConfirmationFlow defaults to false, so callers set it only for the confirmation case.
     */
    fun getLocationSearchFragmentV2(
        origins: Origins,
        isConfirmationFlow: Boolean = false,
        action: (SearchLocation) -> Unit,
    ): LocationSearchFragment
}

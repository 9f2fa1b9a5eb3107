package com.renretix.location_flows.commons.navigation

import com.renretix.location_flows.address_search.delivery.views.fragment.v2.LocationSearchFragment
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class LocationSearchNavigationImpl @Inject constructor() : LocationSearchNavigation {
    override fun getLocationSearchFragmentV2(
        origins: Origins,
        isConfirmationFlow: Boolean,
        action: (SearchLocation) -> Unit
    ): LocationSearchFragment {
        // Wraps action in a LocationSearchListener so callers pass a plain lambda; each
        // SearchLocation reported is forwarded to action unchanged (a null one is not).
        return LocationSearchFragment.newInstance(
            origins,
            isConfirmationFlow,
            LocationSearchFragment.LocationSearchListener { locationSearchResult ->
                locationSearchResult?.let { action.invoke(it) }
            }
        )
    }
}

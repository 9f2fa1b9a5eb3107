/*
 * Builds the onboarding fragments by calling each fragment's newInstance factory directly. It
 * holds no state and has no injected dependencies.
 */
package com.renretix.location_flows.commons.navigation

import com.renretix.location_flows.address_search.delivery.views.fragment.v2.LocationSearchFragment
import com.renretix.location_flows.address_search.delivery.views.fragment.v2.OnBoardingSearchLocationFragment
import com.renretix.location_flows.core.domain.entities.Origins
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class OnBoardingNavigationImpl @Inject constructor() : OnBoardingNavigation {

    /**
     * Uses the one-argument form of newInstance with no listener, whereas
     * LocationSearchNavigationImpl wraps a callback.
     */
    override fun getLocationSearchFragmentV2(origins: Origins) =
        LocationSearchFragment.newInstance(origins)

    override fun getOnBoardingSearchLocationFragment() = OnBoardingSearchLocationFragment.newInstance()
}

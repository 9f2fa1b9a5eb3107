/*
 * Supplies the two onboarding fragments: the v2 location search fragment built for the given
 * origins, and the onboarding search location fragment, which takes no arguments.
 */
package com.renretix.location_flows.commons.navigation

import com.renretix.location_flows.address_search.delivery.views.fragment.v2.LocationSearchFragment
import com.renretix.location_flows.address_search.delivery.views.fragment.v2.OnBoardingSearchLocationFragment
import com.renretix.location_flows.core.domain.entities.Origins
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
interface OnBoardingNavigation {
    /**
     * Takes no listener or confirmation flag, unlike LocationSearchNavigation.
     */
    fun getLocationSearchFragmentV2(
        origins: Origins,
    ): LocationSearchFragment

    fun getOnBoardingSearchLocationFragment(): OnBoardingSearchLocationFragment
}

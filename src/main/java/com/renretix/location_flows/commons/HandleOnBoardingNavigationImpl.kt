/*
 * Picks the Fragment that starts or confirms a location flow and hands it to the caller's
 * callback. resolveFlowFragment goes through getFragment to resolveNavigationV2, which branches on
 * whether LocationFlowContextRepository already has a point. getConfirmationFragment skips that
 * check and always builds the search fragment from LocationSearchNavigation. Nothing in either
 * method suspends, so the callback runs at once, exactly once.
 */
package com.renretix.location_flows.commons

import androidx.fragment.app.Fragment
import com.renretix.location_flows.commons.navigation.LocationSearchNavigation
import com.renretix.location_flows.commons.navigation.OnBoardingNavigation
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class HandleOnBoardingNavigationImpl @Inject constructor(
    private val locationFlowContextRepository: LocationFlowContextRepository,
    private val onBoardingNavigation: OnBoardingNavigation,
    private val locationSearchNavigation: LocationSearchNavigation,
) : HandleOnBoardingNavigation {

    private fun getFragment(origins: Origins): Fragment {
        return resolveNavigationV2(origins)
    }

    /**
     * With a point stored, the Origins-aware search fragment is shown; without one, the
     * on-boarding search fragment is built and origins is ignored.
     */
    private fun resolveNavigationV2(origins: Origins): Fragment =
        if (locationFlowContextRepository.hasPoint()) {
            onBoardingNavigation.getLocationSearchFragmentV2(origins)
        } else {
            onBoardingNavigation.getOnBoardingSearchLocationFragment()
        }

    /**
     * Passes true as the second argument and forwards the caller's action unchanged to the built
     * fragment.
     */
    override suspend fun getConfirmationFragment(origins: Origins, action: (SearchLocation) -> Unit, result: (Fragment) -> Unit) {
        result.invoke(locationSearchNavigation.getLocationSearchFragmentV2(origins, true, action))
    }

    override suspend fun resolveFlowFragment(origins: Origins, result: (Fragment) -> Unit) {
        result.invoke(getFragment(origins))
    }
}

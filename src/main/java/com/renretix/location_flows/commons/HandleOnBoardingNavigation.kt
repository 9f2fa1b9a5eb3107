/*
 * Declares two suspend entry points that pick a Fragment for a given Origins and deliver it
 * through a result callback instead of returning it.
 */
package com.renretix.location_flows.commons

import androidx.fragment.app.Fragment
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation

interface HandleOnBoardingNavigation {
    suspend fun resolveFlowFragment(origins: Origins, result: (Fragment) -> Unit)

    suspend fun getConfirmationFragment(origins: Origins, action: (SearchLocation) -> Unit, result: (Fragment) -> Unit)
}

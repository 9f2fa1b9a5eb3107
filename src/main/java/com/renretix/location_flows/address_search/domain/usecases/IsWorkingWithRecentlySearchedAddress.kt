/*
 * Reports whether the repository's current recently-searched-address mode is the Working variant.
 * Any other mode gives false.
 */
package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository
import recentsearch.RecentlySearchedAddressMode

class IsWorkingWithRecentlySearchedAddress(
    private val recentlySearchedAddressRepository: RecentlySearchedAddressRepository,
) {

    /**
     * Reads the mode again on every call, with nothing cached here.
     */
    suspend operator fun invoke(): Boolean {
        return recentlySearchedAddressRepository.getRecentlySearchedAddressMode() is RecentlySearchedAddressMode.Working
    }
}

package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository
import com.renretix.location_core.utils.wrappers.Result
import javax.inject.Inject

/**
 * What IsWorkingWithRecentlySearchedAddressImpl serves and its Hilt module binds (IsWorkingWithRecentlySearchedAddress.kt holds another version's class of the same
 * name).
 */
interface IsWorkingWithRecentlySearchedAddress {
    suspend operator fun invoke(): Boolean
}

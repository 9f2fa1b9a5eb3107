package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.location_core.businesslogic.entities.RecentlySearchedAddress
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository
import com.renretix.location_core.utils.wrappers.Result
import javax.inject.Inject

/**
 * What GetRecentlySearchedAddressByIdImp serves and its Hilt module binds (GetRecentlySearchedAddressById.kt holds another version's class of the same
 * name).
 */
interface GetRecentlySearchedAddressById {
    suspend operator fun invoke(id: String): RecentlySearchedAddress?
}

package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.location_core.utils.AddressUtilities
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocation
import com.renretix.location_flows.core.domain.usecases.address.GetUserAddressesForCurrentCountry
import javax.inject.Inject

/**
 * What MatchingAddressChangeCountryImpl serves and its Hilt module binds (MatchingAddressChangeCountry.kt holds another version's class of the same
 * name).
 */
interface MatchingAddressChangeCountry {
    suspend operator fun invoke(): Boolean
}

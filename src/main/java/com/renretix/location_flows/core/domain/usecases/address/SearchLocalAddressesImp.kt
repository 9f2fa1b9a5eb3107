package com.renretix.location_flows.core.domain.usecases.address

import com.renretix.location_flows.core.delivery.utils.performFilteringAddresses
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address
import javax.inject.Inject

/**
 * class in charge of collecting the list of locations and,
 * through a filter, will take a query argument in a
 * string format and will perform the search in the local
 * address list.
 */
class SearchLocalAddressesImp @Inject constructor(
    private val locationDataRepository: LocationDataRepository
) : SearchLocalAddresses {

    /**
     * The return type is non-null, which narrows the nullable interface type.
     */
    override suspend operator fun invoke(query: String): List<Address> {
        // addreses to filter
        val addreses = locationDataRepository.getMyLocations() ?: emptyList()
        // Null saved locations count as an empty list, so the filter returns empty instead of
        // failing.
        return addreses.performFilteringAddresses(query)
    }
}

/*
 * Searches the locations held by the location data repository by passing the query to
 * performFilteringAddresses; a null list becomes an empty one first, so the filter never receives
 * null.
 */
package com.renretix.location_flows.businesslogic.usecases.address

import com.renretix.location_flows.core.delivery.utils.performFilteringAddresses
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address

/**
 * Implementation of use case for search my address with a query
 * */

class SearchLocalAddressesImp(
    private val locationDataRepository: LocationDataRepository,
) : SearchLocalAddresses {

    override suspend fun invoke(query: String): List<Address> {
        return (locationDataRepository.getMyLocations() ?: emptyList()).performFilteringAddresses(query)
    }
}

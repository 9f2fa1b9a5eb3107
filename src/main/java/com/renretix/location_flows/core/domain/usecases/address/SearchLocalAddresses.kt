package com.renretix.location_flows.core.domain.usecases.address

import com.renretix.models.models.location.Address

/**
 * interface in charge of collecting the list of locations and,
 * through a filter, will take a query argument in a
 * string format and will perform the search in the local
 * address list.
 */
interface SearchLocalAddresses {
    /**
     * Callers must handle both null and an empty list.
     */
    suspend operator fun invoke(query: String): List<Address>?
}

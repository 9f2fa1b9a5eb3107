package com.renretix.location_flows.businesslogic.usecases.address

import com.renretix.models.models.location.Address

/**
 * Search my addresses by [query] term
 * */
interface SearchMyAddressByQuery {
    /**
     * Returns the matching addresses for the query.
     */
    suspend operator fun invoke(query: String): List<Address>
}

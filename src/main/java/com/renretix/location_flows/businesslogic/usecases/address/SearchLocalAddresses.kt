package com.renretix.location_flows.businesslogic.usecases.address

import com.renretix.models.models.location.Address

/**
 * Search Local addresses by [query] term
 * */
interface SearchLocalAddresses {
    /**
     * Searches only addresses kept on the device.
     */
    suspend operator fun invoke(query: String): List<Address>
}

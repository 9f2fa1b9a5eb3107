package com.renretix.location_flows.businesslogic.usecases.address

import com.renretix.models.models.location.Address

/**Get an address given the id. */
interface GetAddressById{
    /**
     * Returns null when no address is found.
     */
    suspend operator fun invoke(addressId: Long): Address?
}

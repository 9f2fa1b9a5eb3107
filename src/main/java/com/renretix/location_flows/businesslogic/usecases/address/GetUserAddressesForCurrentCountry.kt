package com.renretix.location_flows.businesslogic.usecases.address

import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.models.location.Address

/**
 * Gets the addresses registered for the currently selected country.
 * */
interface GetUserAddressesForCurrentCountry {
    /**
     * Failures arrive inside Result rather than as exceptions.
     */
    suspend operator fun invoke(): Result<List<Address>>
}

package com.renretix.location_flows.core.domain.usecases.address

import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.models.location.Address

/**
 * Returns the logged user's addresses for the currently selected country,
 * or an empty list when the user is not logged in.
 */
interface GetUserAddressesForCurrentCountry {
    /**
     * Users who are not logged in get a Success holding an empty list, not a failure.
     */
    suspend operator fun invoke(): Result<List<Address>>
}

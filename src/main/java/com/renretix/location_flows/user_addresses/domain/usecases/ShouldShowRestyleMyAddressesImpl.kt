/*
 * Maps this use case onto the repository's shouldShowNewScreen and returns that Boolean unchanged.
 * The repository call suspends, so this method does too.
 */
package com.renretix.location_flows.user_addresses.domain.usecases

import com.renretix.location_flows.user_addresses.domain.repositories.UserAddresses
import javax.inject.Inject

class ShouldShowRestyleMyAddressesImpl @Inject constructor(
    private val userAddresses: UserAddresses
) : ShouldShowRestyleMyAddresses {
    override suspend operator fun invoke(): Boolean {
        return userAddresses.shouldShowNewScreen()
    }
}

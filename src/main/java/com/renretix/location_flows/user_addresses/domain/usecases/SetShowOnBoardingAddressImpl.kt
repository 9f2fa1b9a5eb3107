/*
 * Calls UserAddresses.setShowOnBoardingAddress with no arguments; the value the flag takes is
 * decided inside that repository.
 */
package com.renretix.location_flows.user_addresses.domain.usecases

import com.renretix.location_flows.user_addresses.domain.repositories.UserAddresses
import javax.inject.Inject

internal class SetShowOnBoardingAddressImpl @Inject constructor(
    private val userAddresses: UserAddresses
) : SetShowOnBoardingAddress {
    override fun invoke() {
        userAddresses.setShowOnBoardingAddress()
    }
}

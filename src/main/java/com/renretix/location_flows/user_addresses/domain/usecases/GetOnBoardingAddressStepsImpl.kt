/*
 * Returns UserAddresses.getOnBoardingAddressSteps directly. Because it does not suspend, it runs
 * on the caller's thread, so whatever work that repository call does happens there.
 */
package com.renretix.location_flows.user_addresses.domain.usecases

import com.renretix.location_flows.user_addresses.domain.entities.ItemOnBoardingAddress
import com.renretix.location_flows.user_addresses.domain.repositories.UserAddresses
import javax.inject.Inject

class GetOnBoardingAddressStepsImpl @Inject constructor(
    private val userAddresses: UserAddresses

) : GetOnBoardingAddressSteps {
    override operator fun invoke(): List<ItemOnBoardingAddress> {
        return userAddresses.getOnBoardingAddressSteps()
    }


}

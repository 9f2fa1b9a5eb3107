/*
 * Answers synchronously by returning UserAddresses.isShowOnBoardingAddress, with no logic of its
 * own.
 */
package com.renretix.location_flows.user_addresses.domain.usecases

import com.renretix.location_flows.user_addresses.domain.repositories.UserAddresses
import javax.inject.Inject

class IsShowOnBoardingAddressImpl @Inject constructor(
    private val userAddresses: UserAddresses

) : IsShowOnBoardingAddress {
    override operator fun invoke(): Boolean {
        return userAddresses.isShowOnBoardingAddress()
    }


}

/*
 * The single contract through which every use case in this package reaches address data: it loads,
 * deletes and selects addresses, and reads or sets the onboarding flag. Suspend members must be
 * called from a coroutine; the others are called directly.
 */
package com.renretix.location_flows.user_addresses.domain.repositories

import com.renretix.location_flows.user_addresses.domain.entities.ItemOnBoardingAddress
import com.renretix.location_flows.user_addresses.domain.vo.DeleteState
import com.renretix.location_flows.user_addresses.domain.vo.UserAddress

interface UserAddresses {
    suspend fun getUserAddresses(): List<UserAddress>
    suspend fun deleteAddress(addressId: String): DeleteState
    fun isShowOnBoardingAddress(): Boolean
    fun getOnBoardingAddressSteps(): List<ItemOnBoardingAddress>
    suspend fun shouldShowNewScreen(): Boolean
    suspend fun setUserAddressToContext(addressId: String)

    fun setShowOnBoardingAddress()

}

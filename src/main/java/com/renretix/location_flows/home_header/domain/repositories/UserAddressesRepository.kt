/*
 * Suspending source of the last used location and saved addresses; either result may be null.
 */
package com.renretix.location_flows.home_header.domain.repositories

import com.renretix.location_flows.home_header.domain.vo.UserAddress

interface UserAddressesRepository {
    suspend fun getLastUsedLocation(): UserAddress?
    suspend fun getUserAddresses(): List<UserAddress>?
}

package com.renretix.location_flows.user_addresses.services.helper

import com.renretix.location_flows.user_addresses.domain.vo.UserAddress

/**
 * Contract for loading the user's addresses; callers must handle a null result.
 */
interface GetUserAddresses {
    suspend operator fun invoke(): List<UserAddress>?
}

/*
 * Contract for fetching the user's addresses as a list, called as a suspend function.
 */
package com.renretix.location_flows.user_addresses.domain.usecases

import com.renretix.location_flows.user_addresses.domain.vo.UserAddress

interface GetListUserAddresses {
    suspend operator fun invoke(): List<UserAddress>
}

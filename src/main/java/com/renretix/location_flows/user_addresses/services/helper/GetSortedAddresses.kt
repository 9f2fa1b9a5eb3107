/*
 * Contract for reordering a user's address list; implementations may suspend while running.
 */
package com.renretix.location_flows.user_addresses.services.helper

import com.renretix.location_flows.user_addresses.domain.vo.UserAddress

interface GetSortedAddresses {
    suspend operator fun invoke(userAddresses: List<UserAddress>): List<UserAddress>
}

/*
 * Contract for deleting one address by its id and reporting the outcome as a DeleteState.
 */
package com.renretix.location_flows.user_addresses.domain.usecases

import com.renretix.location_flows.user_addresses.domain.vo.DeleteState

interface DeleteUserAddressById {
    suspend operator fun invoke(addressId: String): DeleteState
}

/*
 * Contract for persisting an address, returning a Result that carries a nullable id.
 */
package com.renretix.location_flows.businesslogic.usecases.address

import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.models.location.Address

interface SaveUserAddress {
    suspend operator fun invoke(address: Address): Result<Long?>
}

/*
 * Contract for persisting an address, returning a Result of a nullable Long.
 */
package com.renretix.location_flows.address_form.domain.usecases

import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.models.location.Address

interface SaveUserAddress {
    suspend operator fun invoke(address: Address): Result<Long?>
}

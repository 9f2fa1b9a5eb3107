/*
 * Callable use-case contract: takes an Address and returns a wrapped nullable Long.
 */
package com.renretix.location_core.businesslogic.usecases

import com.renretix.models.models.location.Address

interface UpdateValidateAddress {
    suspend operator fun invoke(address: Address): com.renretix.location_core.utils.wrappers.Result<Long?>
}

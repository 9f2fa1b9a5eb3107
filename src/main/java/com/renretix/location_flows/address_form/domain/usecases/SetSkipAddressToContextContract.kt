package com.renretix.location_flows.address_form.domain.usecases

import com.renretix.models.models.location.Address

/**
 * What SetSkipAddressToContextImpl serves and its Hilt module binds (SetSkipAddressToContext.kt holds another version's class of the same
 * name).
 */
interface SetSkipAddressToContext {
    suspend operator fun invoke(address: Address)
}

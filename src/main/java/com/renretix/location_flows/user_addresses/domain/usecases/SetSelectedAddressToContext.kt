/*
 * Contract for making the address with the given id the current one, as a suspend call.
 */
package com.renretix.location_flows.user_addresses.domain.usecases

interface SetSelectedAddressToContext {
    suspend operator fun invoke(addressId: String)
}

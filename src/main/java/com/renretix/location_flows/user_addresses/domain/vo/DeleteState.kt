/*
 * Outcome of deleting an address: its id on success, otherwise an error message.
 */
package com.renretix.location_flows.user_addresses.domain.vo

sealed class DeleteState {
    data class Success(val addressId: String) : DeleteState()
    data class Error(val error: String) : DeleteState()
}

package com.renretix.user_checkin_addresses.delivery.models

/**
 * What the gated-community and live-events forms ask their screen to do: save the request, or
 * finish once the address was taken.
 */
sealed interface AddressFlowEvent {
    data class SaveAddress(val request: SaveAddressRequest) : AddressFlowEvent
    data object Finish : AddressFlowEvent
}

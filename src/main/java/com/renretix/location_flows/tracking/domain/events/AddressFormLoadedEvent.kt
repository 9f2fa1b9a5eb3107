/*
 * Tracking payload for when the address form loads. It carries the address text, the form action
 * and the form's origin.
 */
package com.renretix.location_flows.tracking.domain.events

import com.renretix.location_flows.businesslogic.tracking.FormAddressOrigin

import com.renretix.location_flows.businesslogic.tracking.FormAddressAction

data class AddressFormLoadedEvent(
    val locationAddress: String,
    val action: FormAddressAction,
    val origin: FormAddressOrigin
)

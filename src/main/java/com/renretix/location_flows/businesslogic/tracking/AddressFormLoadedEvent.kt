/*
 * Holds the address, action and origin recorded when an address form loads.
 */
package com.renretix.location_flows.businesslogic.tracking

internal data class AddressFormLoadedEvent(
    val locationAddress: String,
    val action: FormAddressAction,
    val origin: FormAddressOrigin)

/*
 * Holds the address, action, origin and outcome recorded when an address form closes; the error
 * code defaults to null.
 */
package com.renretix.location_flows.businesslogic.tracking

internal data class AddressFormClosedEvent(
    val locationAddress: String,
    val action: FormAddressAction,
    val origin: FormAddressOrigin,
    val outcome: FormAddressOutcome,
    val errorCode: String? = null)

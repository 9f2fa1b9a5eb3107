/*
 * Pairs a save result with the saved address and its form errors; all three are required and
 * non-null.
 */
package com.renretix.addresses.create.events

import com.renretix.location_flows.services.dtos.SaveAddressResult
import com.renretix.models.models.location.Address
import com.renretix.utils.AddressFormErrors

class AddressSavedEvent(
    val result: SaveAddressResult,
    val address: Address,
    val addressFormErrors: AddressFormErrors
)

/*
 * Groups an address edit for validation: the new address and form errors are required, while the
 * original address, city and area may be null.
 */
package com.renretix.addresses.create.events

import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.utils.AddressFormErrors

class AddressValidateEvent(
    val originalAddress: Address?,
    val addressFormErrors: AddressFormErrors,
    val newAddress: Address,
    val city: City?,
    val area: Area?,
)

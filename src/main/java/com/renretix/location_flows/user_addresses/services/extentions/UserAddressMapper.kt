/*
 * Converts a location-model Address into a UserAddress. A null id or a null street becomes empty
 * text through orEmpty. The fields complement and doorNumber are renamed to additionalInformation
 * and number.
 */
package com.renretix.location_flows.user_addresses.services.extentions

import com.renretix.location_flows.user_addresses.domain.vo.UserAddress
import com.renretix.models.models.location.Address

fun Address.toUserAddress() = UserAddress(
    id = id?.toString().orEmpty(),
    streetName = street.orEmpty(),
    alias = alias,
    additionalInformation = complement,
    number = doorNumber,
    notes = notes,
)

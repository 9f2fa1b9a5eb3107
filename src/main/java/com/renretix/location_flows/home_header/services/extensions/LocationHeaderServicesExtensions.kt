/*
 * Turns saved addresses, entered streets and last-used address records into the header's
 * UserAddress. The last-used mapping reuses the other two mappings and marks its result as the
 * selected location.
 */
package com.renretix.location_flows.home_header.services.extensions

import com.renretix.location_core.businesslogic.entities.LastUsedAddress
import com.renretix.location_core.businesslogic.entities.LastUsedAddressType
import com.renretix.location_core.extensions.toStreet
import com.renretix.location_flows.home_header.domain.vo.UserAddress
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Street
import com.renretix.models.extensions.empty
import com.renretix.location_flows.core.delivery.utils.toDoorNumberAddressString

fun Address.toUserAddress(): UserAddress {
  return UserAddress(
    id = this.id?.toString().orEmpty(),
    streetName = this.toDoorNumberAddressString(),
    alias = this.alias,
    additionalInformation = this.complement,
    number = this.doorNumber,
  )
}

fun Street.toUserAddress(): UserAddress {
  return UserAddress(
    // An entered street has no saved address id.
    id = String.empty(),
    streetName = this.toString(),
    number = this.number,
  )
}

fun LastUsedAddress.toUserAddress(): UserAddress {
  // ADDRESS_SEARCHED uses only the saved address. Any other type tries the entered street, then
  // the reverse-geocoded address turned into a Street. If nothing is found, a placeholder with id
  // "none" is returned.
  return (when (searchType) {
    LastUsedAddressType.ADDRESS_SEARCHED -> address?.toUserAddress()
    else -> enteredStreet?.toUserAddress()
      ?: reverseGeoCodedAddress?.toStreet()?.toUserAddress()
  } ?: UserAddress(id = "none")).apply { isSelectedLocation = true }
}

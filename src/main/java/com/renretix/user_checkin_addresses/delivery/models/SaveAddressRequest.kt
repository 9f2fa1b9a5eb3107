package com.renretix.user_checkin_addresses.delivery.models

import com.renretix.location_core.domain.entities.AddressFormOrigins
import com.renretix.models.models.location.Address

/**
 * An address the forms save, with the id it is saved under (0 for a new one) and the form's
 * origin.
 */
data class SaveAddressRequest(
    val address: Address,
    val addressId: Long,
    val origin: AddressFormOrigins,
) {
    val isNewAddress: Boolean get() = addressId == 0L
}

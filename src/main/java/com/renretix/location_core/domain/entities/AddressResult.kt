package com.renretix.location_core.domain.entities

import com.renretix.models.models.location.Address

/**
 * The user's addresses as the address service returned them for a point, with the one the
 * service matched to that point (none without a matching) and the disambiguation index it sent.
 */
data class AddressResult(
    val addresses: List<Address>,
    val suggestedAddress: Address? = null,
    val disambiguationIndex: Int? = null,
) {
    /** The matched address, read by the matching repository. */
    val address: Address?
        get() = suggestedAddress
}

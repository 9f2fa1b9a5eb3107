/*
 * Holds one user address for display; only the id is required and every other field has a default.
 */
package com.renretix.location_flows.user_addresses.domain.vo

import com.renretix.models.extensions.empty

data class UserAddress(
    val id: String,
    val streetName: String = String.empty(),
    val alias: String? = null,
    val additionalInformation: String? = null,
    val number: String? = null,
    val notes: String? = null
) {
    /**
     * This is declared outside the constructor, so equals, hashCode, copy and toString ignore it,
     * and it starts false on every new instance.
     */
    var isSelectedLocation: Boolean = false
}

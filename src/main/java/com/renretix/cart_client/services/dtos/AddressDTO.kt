package com.renretix.cart_client.services.dtos

import qm.b_2

/**
 * Every field is nullable, so a partial address still builds.
 */
internal data class AddressDTO(
    @b_2("areaId")
    val areaId: Int?,
    @b_2("countryId")
    val countryId: Int?,
    @b_2("doorNumber")
    val doorNumber: String?,
    @b_2("latitude")
    val latitude: Double?,
    @b_2("longitude")
    val longitude: Double?,
    @b_2("street")
    val street: String?
)

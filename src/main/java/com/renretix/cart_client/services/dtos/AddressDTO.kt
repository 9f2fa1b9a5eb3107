/*
 * Gson model of an address. Every field is nullable, so any JSON key left out stays null. Unlike
 * the other DTOs here, it is public.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class AddressDTO(
    @SerializedName("areaId")
    val areaId: Int?,
    @SerializedName("countryId")
    val countryId: Int?,
    @SerializedName("doorNumber")
    val doorNumber: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("street")
    val street: String?
)

/*
 * Describes a shop: address, logo, delivery type, the AvailableOccasion values it offers and its
 * SettingsDTO are optional, while id, name and businessType are required.
 */
package com.renretix.cart_client.services.dtos

import com.renretix.cart_client.businesslogic.models.AvailableOccasion
import com.google.gson.annotations.SerializedName

/**
 * availableOccasions uses the business-logic model AvailableOccasion directly instead of a DTO.
 */
data class ShopDTO(
    @SerializedName("address")
    val address: AddressDTO?,
    @SerializedName("availableOccasions")
    val availableOccasions: List<AvailableOccasion>?,
    @SerializedName("deliveryType")
    val deliveryType: String?,
    @SerializedName("businessType")
    val businessType: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("settings")
    val settings: SettingsDTO?
)

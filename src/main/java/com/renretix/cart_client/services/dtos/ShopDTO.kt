package com.renretix.cart_client.services.dtos

import com.renretix.cart_client.businesslogic.models.AvailableOccasion
import json.JsonName

/**
 * availableOccasions maps straight into the business model AvailableOccasion with no separate DTO,
 * so changing that model changes this JSON shape; id is an Int, unlike SavedCartDTO.shopId.
 */
data class ShopDTO(
    @JsonName("address")
    val address: AddressDTO?,
    @JsonName("availableOccasions")
    val availableOccasions: List<AvailableOccasion>?,
    @JsonName("deliveryType")
    val deliveryType: String?,
    @JsonName("businessType")
    val businessType: String,
    @JsonName("id")
    val id: Int,
    @JsonName("logo")
    val logo: String?,
    @JsonName("name")
    val name: String,
    @JsonName("settings")
    val settings: SettingsDTO?
)

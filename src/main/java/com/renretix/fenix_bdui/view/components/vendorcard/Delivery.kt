package com.renretix.fenix_bdui.view.components.vendorcard

import com.renretix.alchemist_one.businesslogic.entities.EntityData
import json.JsonName

/**
 * Every field is a nullable String, so a missing JSON key leaves null rather than failing; times,
 * fees and distance stay unparsed text.
 */
data class Delivery(
    @field:JsonName("deliveryTime") val deliveryTime: String?,
    @field:JsonName("deliveryFee") val deliveryFee: String?,
    @field:JsonName("deliveryFeeWithDiscount") val deliveryFeeWithDiscount: String?,
    @field:JsonName("pickupTime") val pickupTime: String?,
    @field:JsonName("distance") val distance: String?
) : EntityData

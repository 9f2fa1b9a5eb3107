package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.multivendorPromotion.model

import promotion.CarouselsHolder
import serialization.JsonName

/**
 * Carousels come as a string-to-string map held for CarouselsHolder.
 */
data class MultiVendorPromotionDTO(
    @JsonName("name") val name: String,
    @JsonName("carousels") override val carousels: Map<String, String>,
) : CarouselsHolder

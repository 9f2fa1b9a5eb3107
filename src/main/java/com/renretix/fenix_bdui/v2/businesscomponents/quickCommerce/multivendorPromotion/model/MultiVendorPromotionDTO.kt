package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.multivendorPromotion.model

import promotion.CarouselsHolder
import com.google.gson.annotations.SerializedName
/**
 * Carousels come as a string-to-string map held for CarouselsHolder.
 */
data class MultiVendorPromotionDTO(
    @SerializedName("name") val name: String,
    @SerializedName("carousels") override val carousels: Map<String, String>,
) : CarouselsHolder

package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.multivendorPromotion.model

import com.google.gson.annotations.SerializedName
/**
 * Carousels come as a string-to-string map: tab id to the id of the vendor child it shows.
 */
data class MultiVendorPromotionDTO(
    @SerializedName("name") val name: String,
    @SerializedName("carousels") override val carousels: Map<String, String>,
) : MultiVendorPromotionContent

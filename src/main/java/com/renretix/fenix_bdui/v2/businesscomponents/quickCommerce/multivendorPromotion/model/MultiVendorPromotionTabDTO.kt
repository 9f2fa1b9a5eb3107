/*
 * Holds one tab of a multi-vendor promotion as read from JSON through Gson serialized names, and
 * exposes it as ComponentContent; name is the only constructor argument without a default.
 */
package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.multivendorPromotion.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.google.gson.annotations.SerializedName
/**
 * Tabs default to no image, no promotion text or logo and not full size.
 */
data class MultiVendorPromotionTabDTO(
    @SerializedName("name") val name: String,
    @SerializedName("image") val image: String? = null,
    @SerializedName("isFullSize") val isFullSize: Boolean = false,
    @SerializedName("showDivider") val showDivider: Boolean = true,
    @SerializedName("promotionText") val promotionText: String? = null,
    @SerializedName("logo") val logo: String? = null,
) : ComponentContent {
    /**
     * Read-only alias for showDivider, which defaults to true when the tab is built in Kotlin
     * without that argument.
     */
    val isShowDivider: Boolean
        get() = showDivider
}

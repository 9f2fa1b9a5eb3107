package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.multivendorPromotion.model

import promotion.TabContent
import com.google.gson.annotations.SerializedName
/**
 * Tabs default to no image and not full size.
 */
data class MultiVendorPromotionTabDTO(
    @SerializedName("name") override val name: String,
    @SerializedName("image") override val image: String? = null,
    @SerializedName("isFullSize") override val isFullSize: Boolean = false,
    @SerializedName("showDivider") val showDivider: Boolean = true,
) : TabContent {
    /**
     * Exposes the serialized showDivider flag under the interface name; the divider shows unless
     * the payload sets it false.
     */
    override val isShowDivider: Boolean
        get() = showDivider
}

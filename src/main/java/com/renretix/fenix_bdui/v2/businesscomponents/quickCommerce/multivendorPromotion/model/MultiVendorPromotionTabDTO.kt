package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.multivendorPromotion.model

import promotion.TabContent
import serialization.JsonName

/**
 * Tabs default to no image and not full size.
 */
data class MultiVendorPromotionTabDTO(
    @JsonName("name") override val name: String,
    @JsonName("image") override val image: String? = null,
    @JsonName("isFullSize") override val isFullSize: Boolean = false,
    @JsonName("showDivider") val showDivider: Boolean = true,
) : TabContent {
    /**
     * Exposes the serialized showDivider flag under the interface name; the divider shows unless
     * the payload sets it false.
     */
    override val isShowDivider: Boolean
        get() = showDivider
}

package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.multivendorPromotion.model

import promotion.TabCarouselContent
import serialization.JsonName

/**
 * Only the tab carousel title is read from the payload.
 */
data class MultiVendorPromotionTabCarouselDTO(
    @JsonName("title") override val title: String,
) : TabCarouselContent

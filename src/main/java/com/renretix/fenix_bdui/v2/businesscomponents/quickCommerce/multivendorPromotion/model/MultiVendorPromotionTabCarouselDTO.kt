/*
 * Carries only a tab carousel's title, read from the JSON key title, and exposes it as
 * TabCarouselContent.
 */
package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.multivendorPromotion.model

import com.google.gson.annotations.SerializedName
data class MultiVendorPromotionTabCarouselDTO(
    @SerializedName("title") override val title: String,
) : TabCarouselContent

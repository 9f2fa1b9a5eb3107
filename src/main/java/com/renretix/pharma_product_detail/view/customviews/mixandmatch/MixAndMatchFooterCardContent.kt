package com.renretix.pharma_product_detail.view.customviews.mixandmatch

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.groceries_common_components.view.uimodels.promotions_card.PromotionCardParamsUiModel
import promotions.PromotionInitializationData

/**
 * Content of the "mix_and_match_footer_card" component: the vendor, product and campaign whose mix-and-match
 * promotion card the footer shows, and whether the product is already in the cart.
 */
data class MixAndMatchFooterCardContent(
    @SerializedName("vendorId") val vendorId: Long = 0,
    @SerializedName("productId") val productId: String? = null,
    @SerializedName("campaignId") val campaignId: String? = null,
    @SerializedName("productInCart") val productInCart: Boolean = true,
) : ComponentContent {

    /** What the promotion card is started with; a new product, campaign or cart state starts it again. */
    fun promotionData(): PromotionInitializationData = PromotionInitializationData(
        id = "$vendorId-$productId-$campaignId-$productInCart",
        vendor = PromotionCardParamsUiModel(vendorId, productId, campaignId, productInCart),
    )
}

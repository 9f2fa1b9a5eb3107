package com.renretix.ncr_banners.extensions

import com.renretix.models.models.ncr.CampaignItem
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.isXxY

/*
 * The same campaign rules as a banner product's (BrandedProductExtensions), read from a menu
 * product: the shop's product cells and best-seller carousel tag their products with them.
 */

/** The multi-buy (take X, pay Y) campaign of [menuProduct], if it has one. */
fun getXxYCampaign(menuProduct: MenuProduct): CampaignItem? = menuProduct.campaigns?.find { it.isXxY() }

fun MenuProduct.getChainPromotionCampaign(): CampaignItem? = campaigns?.find { it.type == "chainPromotion" }

@JvmName("chainPromotionCampaignOf")
fun getChainPromotionCampaign(menuProduct: MenuProduct): CampaignItem? = menuProduct.getChainPromotionCampaign()

/** The percentage discount of the product; only a positive percentage counts. */
fun MenuProduct.getDiscountCampaign(): CampaignItem? = campaigns?.find {
    it.type == "percentageDiscount" && (it.value?.let { value -> value.toDouble() > 0 } ?: false)
}

/** The price with the percentage discount applied; null when the product has none. */
fun MenuProduct.getDiscountCampaignPrice(): Double? = getDiscountCampaign()?.value?.let {
    price - price * it.toDouble() / 100
}

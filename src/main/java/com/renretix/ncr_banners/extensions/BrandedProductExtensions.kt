/*
 * Turns a branded banner product into one-click grocery bind data and reads its campaign list for
 * promotions. The conversion copies the product into a new MenuProduct and wraps it with the
 * banner section, a menu section with id 0 and the caller's shop and position. Each campaign
 * lookup scans the nullable campaigns list. It returns false or null when the list is null or
 * nothing matches, and `find` yields only the first match.
 */
package com.renretix.ncr_banners.extensions

import com.renretix.groceries_and_shops_commons.view.providers.oneclick.GroceriesOneClickBindData
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.models.ncr.CampaignItem
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.isBeforePrice
import com.renretix.models.models.shopping.product.isXxY
import com.renretix.models.models.shopping.shop.MenuSection
import com.renretix.ncr_banners.businesslogic.entities.BrandedBannerProduct

fun BrandedBannerProduct.toGroceriesOneClickBindData(
    shopId: Long,
    position: Int
): GroceriesOneClickBindData {
    val product = MenuProduct().apply {
        this.id = this@toGroceriesOneClickBindData.id
        this.name = this@toGroceriesOneClickBindData.name
        this.price = this@toGroceriesOneClickBindData.price
        this.pricePerMeasurementUnit = this@toGroceriesOneClickBindData.pricePerMeasurementUnit
        this.measurementUnit = this@toGroceriesOneClickBindData.measurementUnit
        // The rating is not copied from the banner product; it is always set to 0.0.
        this.rating = 0.0
        this.campaigns = this@toGroceriesOneClickBindData.campaigns
    }

    return GroceriesOneClickBindData(
        productId = product.id.toLong(),
        shopId = shopId,
        data = product,
        clickedSection = ProductClickedSection.PRODUCT_LIST_BANNER,
        menuSection = MenuSection().apply {
            this.id = 0L
        },
        position = position
    )
}

fun BrandedBannerProduct.hasXxY(): Boolean = campaigns?.any { it.isXxY() } ?: false

val BrandedBannerProduct.xxYCampaign: CampaignItem?
    get() = campaigns?.find { it.isXxY() }

fun BrandedBannerProduct.hasChainPromotion(): Boolean = campaigns?.any { it.type == "chainPromotion" } ?: false

val BrandedBannerProduct.chainPromotionCampaign: CampaignItem?
    get() = campaigns?.find { it.type == "chainPromotion" }

fun BrandedBannerProduct.hasFreeShippingFee(): Boolean = campaigns?.any { it.type == "freeShippingFee" } ?: false

val BrandedBannerProduct.freeShippingFeeCampaign: CampaignItem?
    get() = campaigns?.find { it.type == "freeShippingFee" }

// Only percentage discounts with a positive value count
val BrandedBannerProduct.discountCampaign: CampaignItem?
    get() = campaigns?.find {
    it.type == "percentageDiscount" && (it.value?.let { value -> value.toDouble() > 0 } ?: false)
}

val BrandedBannerProduct.beforePriceCampaign: CampaignItem?
    get() = campaigns?.find { it.isBeforePrice(price) }

val BrandedBannerProduct.discountCampaignPrice: Double?
    get() = discountCampaign?.value?.let {
    // The campaign value is used as a percent off the price. For example, a price of 200 with a
    // value of 15 gives a discount of 30 and a result of 170. With no qualifying campaign the
    // result is null.
    val discountValue = price * it.toDouble() / 100
    price - discountValue
}

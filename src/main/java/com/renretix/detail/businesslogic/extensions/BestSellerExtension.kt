/*
 * Turns each product of a best-seller carousel into a DefaultBestSellerUiModel. The carousel
 * supplies the shop id, shop discount, currency and price-hiding flag. Each item's
 * discount-campaign price and before-campaign price are looked up once. getCurrentPrice and
 * getOldPrice then use them to pick the shown and struck-through prices.
 */
package com.renretix.detail.businesslogic.extensions

import com.renretix.detail.views.component.bestsellercarousel.BestSellerCarouselListUiModel
import com.renretix.detail.views.component.bestsellercarousel.DefaultBestSellerUiModel
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.getBeforePriceCampaign
import com.renretix.ncr_banners.extensions.getDiscountCampaign
import com.renretix.ncr_banners.extensions.getDiscountCampaignPrice
import com.renretix.models.models.shopping.product.hasFreeShippingFee
import com.renretix.servicecore.internal.providers.ImageUrlProvider

fun BestSellerCarouselListUiModel.asDefaultBestSellerUiModel(imageUrlProvider: ImageUrlProvider): List<DefaultBestSellerUiModel> =
    this.items.map { item: MenuProduct ->
        val priceAfterCampaign = item.getDiscountCampaignPrice()
        val priceBeforeCampaign = item.getBeforePriceCampaign()?.value
        val hasOffer = priceAfterCampaign != null
        val hasBeforePrice = priceBeforeCampaign != null
        DefaultBestSellerUiModel().apply {
            id = item.id.toLong()
            shopId = this@asDefaultBestSellerUiModel.shopId
            // Position is the index of the first equal item, so duplicate items share the index of
            // the first one.
            position = this@asDefaultBestSellerUiModel.items.indexOf(item)
            name = item.name
            // The price is hidden only when the carousel hides prices and the item itself hides
            // its price.
            hidePrice = this@asDefaultBestSellerUiModel.hidePrices && item.isHidesPrice
            originalData = item
            hasDiscount = item.hasOtherDiscount(shopDiscount = this@asDefaultBestSellerUiModel.shopDiscount)
            hasNcrDiscount = hasOffer
            hasNcrBeforePrice = hasBeforePrice
            hasFreeDeliveryFee = item.hasFreeShippingFee()
            // With price 200, shop discount 10, a discount-applying item and no campaign or before
            // price, price becomes 180 and oldPrice becomes 200.
            price = item.getCurrentPrice(
                discountCampaignPrice = priceAfterCampaign,
                hasBeforePrice = hasBeforePrice,
                shopDiscount = this@asDefaultBestSellerUiModel.shopDiscount
            )
            oldPrice = item.getOldPrice(
                hasDiscountCampaign = hasOffer,
                beforePrice = priceBeforeCampaign,
                shopDiscount = this@asDefaultBestSellerUiModel.shopDiscount,
            )
            discountTag = item.getDiscountCampaign()?.tag ?: String.empty()
            currencySymbol = this@asDefaultBestSellerUiModel.currency
            image = if (item.image.isNullOrEmpty()) String.empty() else imageUrlProvider.getDHCustomPhotos(item.image)
        }
    }

/*
 * Picks the Discount a product line shows. It computes the line total with and without discounts,
 * then checks campaigns in a fixed order: discount campaign, before-price campaign, XxY campaign,
 * and finally the product's applies-discount flag. A food business type first empties the
 * product's campaigns, which changes the caller's product. Before-price visibility is decided
 * through a TagsHelper taken from the container.
 */
package com.renretix.groceries_and_shops_commons.extensions

import com.renretix.commons.flows.ncr.TagsHelper
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.extensions.notNull
import com.renretix.models.models.ncr.CampaignItem
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.getBeforePriceCampaign
import com.renretix.models.models.shopping.product.hasBeforePriceCampaign
import com.renretix.models.models.shopping.product.hasDiscountCampaign
import com.renretix.models.models.shopping.product.hasXxYCampaign
import com.renretix.models.models.utils.BusinessType

/**
 * This is resolved once, when the file's code is first used. The container must therefore be
 * started before any function here is called.
 */
private val tagsHelper: TagsHelper = PeyaKoinJavaComponent.get(TagsHelper::class.java)

/**
 * Uses the product's own discount as the shop discount and passes no business type, so campaigns
 * are never cleared here.
 */
fun MenuProduct.obtainAppliedDiscount(quantity: Int): Discount {
    return this.obtainAppliedDiscount(quantity, discount, true, null)
}

fun MenuProduct.obtainAppliedDiscount(
    quantity: Int = count,
    shopDiscount: Double = discount,
    calculateOptions: Boolean = true,
    businessType: BusinessType? = null
): Discount {
    // This runs before any total or campaign check, so every later step sees the product with its
    // campaigns already cleared for food businesses.
    this.checkBusinessType(businessType)
    val productHasDiscountCampaign = this.hasDiscountCampaign()
    val productHasBeforePriceCampaign = this.hasBeforePriceCampaign()
    val productHasXxYCampaign = this.hasXxYCampaign()
    val productAppliesDiscount = this.isAppliesDiscount

    val totalWithDiscounts = this.calculateMenuProductTotal(true, quantity, calculateOptions, shopDiscount)
    val totalWithoutDiscounts = this.calculateMenuProductTotal(false, quantity, calculateOptions, shopDiscount)
    // This is an exact Double comparison, so any difference at all counts as a discount.
    val hasDiscounts = (totalWithDiscounts != totalWithoutDiscounts)

    return when {
        // when takes the first true branch, so a product with several campaign kinds is judged
        // only by the earliest one in this order.
        productHasDiscountCampaign -> {
            if (hasDiscounts) {
                Discount.NmrDiscount(totalWithDiscounts, totalWithoutDiscounts, quantity)
            } else {
                Discount.NoDiscount(totalWithoutDiscounts, quantity)
            }
        }
        productHasBeforePriceCampaign -> {
            // The shown price is the no-discount total, and the old price is quantity times the
            // campaign value, or 0.0 when the value is absent. For example, 3 units with a value
            // of 50.0 show 150.0 as the before-price.
            val discountData = this.getBeforePriceCampaign()?.let { campaign ->
                if (campaign.mustShowBeforePrice(this.price.toDouble())) {
                    Discount.NmrDiscount(
                        totalWithoutDiscounts,
                        quantity.times(campaign.value ?: .0),
                        quantity
                    )
                } else {
                    Discount.NoDiscount(totalWithoutDiscounts, quantity)
                }
            } ?: Discount.NoDiscount(totalWithoutDiscounts, quantity)

            discountData
        }
        productHasXxYCampaign -> {
            if (hasDiscounts) {
                Discount.NmrDiscount(totalWithDiscounts, totalWithoutDiscounts, quantity)
            } else {
                Discount.NoDiscount(totalWithoutDiscounts, quantity)
            }
        }
        // This is the only path that yields RegularDiscount. Every campaign path yields
        // NmrDiscount instead.
        productAppliesDiscount -> {
            if (hasDiscounts) {
                Discount.RegularDiscount(totalWithDiscounts, totalWithoutDiscounts, quantity)
            } else {
                Discount.NoDiscount(totalWithoutDiscounts, quantity)
            }
        }
        else -> {
            Discount.NoDiscount(totalWithoutDiscounts, quantity)
        }
    }
}

private fun CampaignItem.mustShowBeforePrice(price: Double): Boolean {
    // The before-price is hidden only when the price is above the minimal and the tag text is
    // empty. Otherwise it is shown.
    val (aboveMinimal, textToDisplay) = tagsHelper.getBeforePriceTag(this, price)
    return !aboveMinimal || (textToDisplay.isNotEmpty())
}

// Food businesses don't show product campaigns
private fun MenuProduct.checkBusinessType(businessType: BusinessType?) {
    if (businessType.isFood()) {
        // The list is replaced on the product itself, so the caller's MenuProduct has no campaigns
        // after this call.
        this.campaigns = arrayListOf()
    }
}

private fun BusinessType?.isFood(): Boolean{
    // Only RESTAURANT and COFFEE count as food. A null business type gives false, which keeps the
    // campaigns.
    return this.notNull() && (this == BusinessType.RESTAURANT || this == BusinessType.COFFEE)
}

/*
 * Holds pricing, discount and age-filter rules for menu products. hasOtherDiscount gates the
 * shop-wide discount that both getCurrentPrice and getOldPrice use.
 */
package com.renretix.detail.businesslogic.extensions

import com.renretix.models.models.shopping.product.MenuProduct

/**
 * True when the item needs no age check, or when it needs one and the person is an adult.
 */
fun MenuProduct.filterItemForAdults(adultPerson: Boolean): Boolean {
    return isRequiresAgeCheck && adultPerson || !isRequiresAgeCheck
}

fun MenuProduct.getCurrentPrice(
    discountCampaignPrice: Double?,
    hasBeforePrice: Boolean,
    shopDiscount: Int,
): Double = when {
    discountCampaignPrice != null -> discountCampaignPrice
    hasBeforePrice -> this.price
    this.hasOtherDiscount(shopDiscount) -> this.getDiscountedPrice(shopDiscount)
    else -> this.price
}

fun MenuProduct.getDiscountedPrice(shopDiscount: Int): Double {
    // A price of 200 with shopDiscount 15 deducts 30, giving 170.
    val deductedPrice = (this.price * shopDiscount) / 100
    return this.price - deductedPrice
}

fun MenuProduct.getOldPrice(
    hasDiscountCampaign: Boolean,
    beforePrice: Double?,
    shopDiscount: Int,
): Double = when {
    // Returns 0.0 when no campaign, before price or shop discount applies.
    hasDiscountCampaign -> this.price
    beforePrice != null -> beforePrice
    this.hasOtherDiscount(shopDiscount) -> this.price
    else -> 0.0
}

fun MenuProduct.hasOtherDiscount(shopDiscount: Int): Boolean = isAppliesDiscount && shopDiscount > 0

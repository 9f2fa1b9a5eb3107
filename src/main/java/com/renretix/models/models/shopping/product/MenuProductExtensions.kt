/*
 * Extension helpers on MenuProduct and its options: they derive unit prices, pick campaigns from
 * the product's campaign list by type string, work out how many units a multi-buy deal leaves to
 * pay for, count selected options and label the photo type. Each campaign getter has a matching
 * has-check that repeats the same type and value condition, so a rule change must be made in both.
 */
package com.renretix.models.models.shopping.product

import android.text.TextUtils
import com.google.gson.Gson
import com.renretix.models.extensions.empty
import com.renretix.models.models.ncr.CampaignItem

private const val CUSTOM_PHOTO = "custom_photo"
private const val PHOTO = "photo"

/**
 * Copies the product by serialising it to JSON and parsing it back, so the result is a separate
 * object rather than the receiver itself.
 */
fun MenuProduct.asOriginal(): MenuProduct {
    val json = Gson().toJson(this)
    return Gson().fromJson(json, MenuProduct::class.java)
}

val MenuProduct.unitPrice: Double
    get() {
        // A null result from the price calculation becomes 0.0 instead of propagating.
        return calculateMenuProductPrice(false) ?: 0.0
    }

val MenuProduct.unitSalePrice: Double
    get() {
        return calculateMenuProductPrice(isAppliesDiscount) ?: 0.0
    }

val MenuProduct.sectionName: String
    get() = section?.sectionName ?: String.empty()

val MenuProduct.discountCampaign: CampaignItem?
    get() = campaigns?.find { it.type == "percentageDiscount" && (it.value?.toDouble() ?: 0.0) > 0 }

val MenuProduct.xxYCampaign: CampaignItem?
    get() = campaigns?.find { campaignItem ->
        campaignItem.isXxY()
    }

/**
 * Only a beforePrice campaign whose value is strictly above the current price qualifies; a missing
 * value never qualifies.
 */
val MenuProduct.beforePriceCampaign: CampaignItem?
    get() = campaigns?.firstOrNull { campaignItem ->
        campaignItem.isBeforePrice(price)
    }

val MenuProduct.freeShippingFeeCampaign: CampaignItem?
    get() = campaigns?.find { it.type == "freeShippingFee" }

val MenuProduct.chainPromotionCampaign: CampaignItem?
    get() = campaigns?.find { it.type == "chainPromotion" }

fun MenuProduct.hasFreeShippingFee(): Boolean {
    return (campaigns?.any { it.type == "freeShippingFee" } ?: false)
}

fun MenuProduct.hasDiscountCampaign(): Boolean {
    return (campaigns?.any { it.type == "percentageDiscount" && (it.value?.toDouble() ?: 0.0) > 0 } ?: false)
}

fun MenuProduct.hasChainPromotion(): Boolean {
    return (campaigns?.any { it.type == "chainPromotion" } ?: false)
}

fun MenuProduct.hasXxYCampaign(): Boolean {
    return (campaigns?.any { it.isXxY() } ?: false)
}

/**
 * Example: price 20 and a campaign value of 15 give a discount of 3 and return 17; with no
 * qualifying discount campaign the result is null.
 */
val MenuProduct.discountCampaignPrice: Double?
    get() = discountCampaign?.value?.let { value ->
        val discount = (price * value.toDouble() / 100)
        price - discount
    }

/**
 * The non-short-circuit or evaluates both sides; toInt truncates, so a rating of 0.9 does not
 * count as popular.
 */
fun MenuProduct.isPopularDish(): Boolean = hasCustomPhoto() or (rating.toInt() > 0)

fun MenuProduct.hasBeforePriceCampaign(): Boolean =
    campaigns?.find { it.isBeforePrice(price) } != null

/**
 * Example: pay 2, take 3 is a valid 3-for-2, while take equal to pay or maxRedemption 0 is
 * rejected.
 */
fun CampaignItem.isXxY(): Boolean =
    type == "multi-buy" &&
        pay != null && take != null &&
        pay.toInt() >= 0 && take.toInt() > pay.toInt() &&
        maxRedemption > 0

fun CampaignItem.isBeforePrice(currentPrice: Double): Boolean =
    type == "beforePrice" && (value?.let { it.toDouble() > currentPrice } ?: false)

/**
 * Example: take 3, pay 2, maxRedemption 1 and 7 units give 1 free unit per redemption and 2
 * redemptions capped to 1, returning 6. The result is null without a valid campaign or when no
 * unit is free.
 */
fun MenuProduct.getXxYDiscountedUnits(totalUnits: Int = count): Int? {
    return xxYCampaign?.let { campaign ->
        val take = campaign.take
        val pay = campaign.pay
        if (take != null && pay != null) {
            val units = take.toInt() - pay.toInt()
            // Integer division drops leftover units that do not fill a full bundle; take is above
            // zero because isXxY requires take > pay >= 0.
            var redemptions = totalUnits / take.toInt()
            if (redemptions > campaign.maxRedemption) {
                redemptions = campaign.maxRedemption
            }
            val remainingUnits = units * redemptions
            if (remainingUnits > 0) {
                totalUnits - remainingUnits
            } else {
                null
            }
        } else {
            null
        }
    }
}

fun MenuProductOption.isOptional(): Boolean =
    selectionMode == MenuProductOption.SelectionMode.OPTIONAL

fun MenuProductOption.isMandatory(): Boolean = !isOptional()

// Counts the options that have at least one selected detail and match the predicate.
private fun MenuProduct.countSelectedOptions(predicate: (MenuProductOption) -> Boolean): Int =
    (options ?: emptyList()).filter { option ->
        (option.details ?: emptyList()).count { it.isSelected } > 0
    }.count(predicate)

val MenuProduct.mandatoryChoiceQuantitySelected: Int
    get() = countSelectedOptions { option -> option.isMandatory() }

val MenuProduct.optionalChoiceQuantitySelected: Int
    get() = countSelectedOptions { option -> option.isOptional() }

/**
 * A custom photo wins over a plain image; a null or empty image counts as no photo.
 */
fun MenuProduct.getPhotoType(): String {
    val isCustomPhoto = hasCustomPhoto()
    val hasPhoto = !TextUtils.isEmpty(image)

    return when {
        isCustomPhoto -> CUSTOM_PHOTO
        hasPhoto -> PHOTO
        else -> "(not set)"
    }
}

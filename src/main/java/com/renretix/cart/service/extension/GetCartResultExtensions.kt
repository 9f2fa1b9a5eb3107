/*
 * Reads brand-campaign discount data from a repository cart result and replaces missing parts with
 * empty strings or an empty list. It uses that data to decide whether free delivery is being
 * applied or removed, and to attach a BrandCampaignInformation to the older result model. The
 * safe* accessors feed both the checks and the conversion.
 */
package com.renretix.cart.service.extension

import com.renretix.cart.service.extension.CartExtension.toOldCartResult
import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.models.results.BrandCampaignInformation
import com.renretix.models.results.MessageType
import com.renretix.models.results.GetCartResult as OldGetCartResult

/**
 * True only when the code is "new" and the message type equals FREE_SHIPPING's type, so a "new"
 * code with any other type gives false.
 */
fun GetCartResult.applyFreeDelivery() =
    (safeBrandCampaignDiscountCode() == "new" &&
        safeBrandCampaignDiscountMessageType() == MessageType.FREE_SHIPPING.type)

/**
 * Only the code is checked here, not the message type.
 */
fun GetCartResult.removedFreeDelivery() =  safeBrandCampaignDiscountCode() == "removed"

fun GetCartResult.asOldNetworkModelWithBrandInformation(): OldGetCartResult {
    val information = BrandCampaignInformation(
        safeBrandCampaignDiscountCode(),
        safeBrandCampaignDiscountMessage(),
        safeBrandCampaignDiscountMessageType(),
        safeBrandCampaignDiscountsList(),
    )

    // The information is assigned after conversion, so it is what the returned object carries.
    return toOldCartResult().apply {
        this.brandCampaignInformation = information
    }
}

/**
 * Only the keys of the discounts map are kept, as a list, and the values are dropped.
 */
fun GetCartResult.safeBrandCampaignDiscountsList() = brandCampaignDiscount?.discounts?.keys?.toList() ?: listOf()

fun GetCartResult.safeBrandCampaignDiscountCode() = brandCampaignDiscount?.message?.code ?: ""

fun GetCartResult.safeBrandCampaignDiscountMessage() = brandCampaignDiscount?.message?.message ?: ""

fun GetCartResult.safeBrandCampaignDiscountMessageType() = brandCampaignDiscount?.message?.type ?: ""

/** A stored cart is empty when it has no lines or none of them has a quantity. */
fun OldGetCartResult.isCartEmpty(): Boolean = items.isNullOrEmpty() || items.orEmpty().all { it.quantity <= 0 }

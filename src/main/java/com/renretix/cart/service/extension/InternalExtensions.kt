/*
 * Maps brand-campaign states to the shared model, detects changes in the campaign code between
 * calls, and rounds doubles to two decimals. getBrandCampaign compares the checkout repository's
 * current code with CartCostInfo.cachedCode, shared state that each change overwrites. Because of
 * this, the same code seen twice yields NotChange the second time.
 */
package com.renretix.cart.service.extension

import com.renretix.cart.service.contract.CartCostInfo
import com.renretix.cart.service.repository.models.ncr.BrandCampaign
import com.renretix.models.cart.data.BrandedCampaign
import com.renretix.models.cart.data.BrandedCampaignState
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.default
import com.renretix.models.results.safeBrandCampaignDiscountCode
import com.renretix.models.results.safeBrandCampaignDiscountMessage
import kotlin.math.roundToLong

fun BrandCampaign.asSharedModel(): BrandedCampaign =
    when (this) {
        is BrandCampaign.Apply -> BrandedCampaign(BrandedCampaignState.APPLY, this.message)
        is BrandCampaign.Removed -> BrandedCampaign(BrandedCampaignState.REMOVE, this.message)
        BrandCampaign.NotChange -> BrandedCampaign(BrandedCampaignState.NO_CHANGE)
    }

/**
 * This method calculate is a brand campaign delivery is applied or removed
 */
fun CheckoutStateRepository.getBrandCampaign(): BrandCampaign {
    val currentReceivedCode = this.cartResult?.safeBrandCampaignDiscountCode()

    // A null cart result gives a null code, and if the cache also holds null the result is
    // NotChange.
    return if (CartCostInfo.cachedCode == currentReceivedCode) {
        BrandCampaign.NotChange
    } else {
        // The cache is updated before the code is classified, so an unrecognised code such as "x"
        // is stored yet still gives NotChange.
        CartCostInfo.cachedCode = currentReceivedCode
        val currentReceivedMessage = this.cartResult?.safeBrandCampaignDiscountMessage() ?: ""
        when {
            currentReceivedCode == "new" -> BrandCampaign.Apply(message = currentReceivedMessage)
            currentReceivedCode == "removed" -> BrandCampaign.Removed(message = currentReceivedMessage)
            else -> BrandCampaign.NotChange
        }
    }
}

/**
 * For example, 1.236 becomes 123.6, which rounds to 124 and gives 1.24. A null receiver returns
 * Double.default().
 */
fun Double?.toDoubleWithTwoDecimals(): Double = this?.let {
    ((it * 100).roundToLong()).toDouble() / 100
} ?: Double.default()

/*
 * Summarises a cart's currency symbol, total and product count.
 */
package com.renretix.models.cart.data

data class CartDataInformation(
    val currencySymbol: String,
    val totalAmount: Double,
    val quantityProduct: Int? = 0,
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it. It starts at
     * NO_CHANGE.
     */
    var brandedCampaign: BrandedCampaign = BrandedCampaign(BrandedCampaignState.NO_CHANGE)
}

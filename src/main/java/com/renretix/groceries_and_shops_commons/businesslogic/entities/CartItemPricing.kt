package com.renretix.groceries_and_shops_commons.businesslogic.entities

/**
 * Helper data class that groups a product guid with its pricing.
 *
 * @param productGuid guid from the product
 * @param price new price for the given product
 * @param oldPrice if applies, specifies the original price before applying a discount
 * @param showDiscount if true, the offer will be shown
 *
 */

data class CartItemPricing(
    val productGuid: String,
    val price: Double,
    val oldPrice: Double,
    val showDiscount: Boolean,
)

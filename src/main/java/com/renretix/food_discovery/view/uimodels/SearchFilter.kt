package com.renretix.food_discovery.view.uimodels

/**
 * The quick-commerce product search's cart call to action: none yet ([Default]), an empty cart ([Empty]) or the
 * products in the shop's cart ([Product]: the price shown with its currency, how many, the total, the cart's business
 * type, shop and store, and the links of the shop and of its cart).
 */
sealed class SearchFilter {
    object Default : SearchFilter()
    object Empty : SearchFilter()
    data class Product(
        val currencySymbol: String,
        val quantity: Int,
        val total: String,
        val businessType: String,
        val totalPrice: Long,
        val vendorId: String,
        val storeId: String,
        val vendorUrl: String? = null,
        val cartUrl: String? = null,
    ) : SearchFilter()
}

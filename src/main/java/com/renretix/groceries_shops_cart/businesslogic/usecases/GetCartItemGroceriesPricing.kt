/*
 * Fetches pricing for one cart item by product GUID from the shared groceries cart repository.
 */
package com.renretix.groceries_shops_cart.businesslogic.usecases

import com.renretix.groceries_and_shops_commons.businesslogic.entities.CartItemPricing
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository

class GetCartItemGroceriesPricing(private val repository: GroceriesCartRepository) {
    /**
     * Suspends for the lookup; the nullable pricing is returned without checks or fallback.
     */
    suspend operator fun invoke(productGuid: String): CartItemPricing? =
        repository.getCartItemPricing(productGuid)
}

package com.renretix.groceries_common_components.businesslogic.usecases.promotions_card

import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import com.renretix.groceries_common_components.services.repositories.PromotionCardDataRepository

/** Marks the vendor's kept card (same key as the fetch: vendor id and cart guid) as shown, so it is hidden when read again. */
class SetPromotionCardVisibilityForVendor(
    private val getCartGuidForVendor: GroceriesCartsRepository,
    private val repository: PromotionCardDataRepository,
) {
    suspend fun setVisibility(vendorId: Long) {
        val cartGuid = getCartGuidForVendor.getCartGuid(vendorId)
        repository.updateLocalCardFlag("$vendorId$cartGuid", hasPromotions = false)
    }
}

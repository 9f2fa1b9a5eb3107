/*
 * Reads the promotion card stored for a vendor. It first asks the carts repository for the
 * vendor's cart guid, then reads the repository's local card data under a key built from the
 * vendor id and that guid.
 */
package com.renretix.groceries_common_components.businesslogic.usecases.promotions_card

import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import com.renretix.groceries_common_components.services.repositories.PromotionCardDataRepository
import promotioncard.PromotionCardResult

class GetLatestPromotionCardForVendorUseCase(
    private val getCartGuidForVendorUseCase: GroceriesCartsRepository,
    private val getPromotionCardDataUseCase: PromotionCardDataRepository,
) {
    /**
     * Returns whatever the repository holds for the combined key, which may be null.
     */
    suspend fun fetchLatestForVendor(vendorId: Long): PromotionCardResult? {
        val cartGuid = getCartGuidForVendorUseCase.getCartGuid(vendorId)
        // Cached card data is keyed by vendor id followed by the cart guid
        return getPromotionCardDataUseCase.getLocalCardData("$vendorId$cartGuid")
    }
}

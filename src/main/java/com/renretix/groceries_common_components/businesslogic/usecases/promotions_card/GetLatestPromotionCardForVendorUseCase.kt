package com.renretix.groceries_common_components.businesslogic.usecases.promotions_card

import promotiondomain.PromotionCardResult

class GetLatestPromotionCardForVendorUseCase(
    private val getCartGuidForVendorUseCase: BottomNavigationService,
    private val getPromotionCardDataUseCase: ExecutableTask,
) {
    /**
     * The cart guid is looked up first because the card data key needs it, so a different cart for
     * the same vendor gives a different key.
     */
    suspend fun fetchLatestForVendor(vendorId: Long): PromotionCardResult {
        val cartGuid = getCartGuidForVendorUseCase.getCartGuid(vendorId)
        // Cached card data is keyed by vendor id followed by the cart guid
        return getPromotionCardDataUseCase.execute("$vendorId$cartGuid")
    }
}

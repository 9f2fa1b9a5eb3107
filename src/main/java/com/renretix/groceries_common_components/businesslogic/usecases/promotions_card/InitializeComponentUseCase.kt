/*
 * Loads promotion card data for the vendor in an initialization request. It fetches the vendor's
 * cart guid, joins it to the vendor id to form a key, and asks the repository for persistent card
 * data using mix-and-match parameters taken from the vendor. A missing vendor or a null fetch
 * result gives an empty PromotionCardResult.
 */
package com.renretix.groceries_common_components.businesslogic.usecases.promotions_card

import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import com.renretix.groceries_common_components.services.repositories.PromotionCardDataRepository
import com.renretix.models.extensions.orZero
import promotioncard.MixAndMatchCardParams
import promotioncard.PromotionCardResult
import promotions.PromotionInitializationData

class InitializeComponentUseCase(
    private val fetchPromotionCardData: PromotionCardDataRepository,
    private val getCartGuidForVendor: GroceriesCartsRepository,
) {
    suspend fun initializeComponent(promotionCardRequest: PromotionInitializationData): PromotionCardResult {
        val vendorId = promotionCardRequest.vendor?.vendorId
        // The guid lookup runs before the vendor null check, so it is made even when the request
        // has no vendor.
        val cardGuid = getCartGuidForVendor.getCartGuid(promotionCardRequest.vendor?.vendorId.orZero())
        val combinedKey = "$vendorId$cardGuid"
        // Without a vendor nothing is fetched and the card stays empty. For example, vendor 12 and
        // guid "abc" give the key "12abc".
        val vendor = promotionCardRequest.vendor ?: return PromotionCardResult()
        // A missing campaign id is sent as an empty type string.
        return fetchPromotionCardData.fetchPersistentCardData(
            carouselId = combinedKey,
            params = MixAndMatchCardParams(
                id = vendor.vendorId,
                code = vendor.productId,
                type = vendor.campaignId.orEmpty(),
                flag = vendor.productInCart,
            )
        ) ?: PromotionCardResult()
    }
}

package com.renretix.groceries_common_components.businesslogic.usecases.promotions_card

import com.renretix.models.extensions.orZero
import promotiondomain.MixAndMatchCardParams
import promotiondomain.PromotionCardResult
import promotionmodels.PromotionCardRequest

class InitializeComponentUseCase(
    private val fetchPromotionCardData: BasketDataRepository,
    private val getCartGuidForVendor: BottomNavigationService,
) {
    suspend fun initializeComponent(promotionCardRequest: PromotionCardRequest): PromotionCardResult {
        val vendorId = promotionCardRequest.vendor?.vendorId
        // With no vendor, the guid is looked up for id 0, but the key below keeps the nullable id,
        // so it starts with "null".
        val cardGuid = getCartGuidForVendor.getCartGuid(promotionCardRequest.vendor?.vendorId.orZero())
        val combinedKey = "$vendorId$cardGuid"
        // Without both a title and an image, nothing is fetched. The result holds only params
        // built from the vendor, or null params when there is no vendor.
        return if (promotionCardRequest.vendor?.title == null || promotionCardRequest.vendor.imageUrl == null) {
            PromotionCardResult(
                params = promotionCardRequest.vendor?.let {
                    MixAndMatchCardParams(
                        vendorId = it.vendorId,
                        address = it.address,
                        imageUrl = it.imageUrl,
                        title = it.title
                    )
                }
            )
        } else {
            // Eligibility decides whether data is requested. For example, vendor 12 and guid "abc"
            // give the key "12abc".
            fetchPromotionCardData.fetch(
                key = combinedKey,
                shouldRequestData = promotionCardRequest.isEligible,
                params = MixAndMatchCardParams(
                    vendorId = promotionCardRequest.vendor.vendorId,
                    title = promotionCardRequest.vendor.title,
                    imageUrl = promotionCardRequest.vendor.imageUrl,
                    address = promotionCardRequest.vendor.address,
                )
            )
        }
    }
}

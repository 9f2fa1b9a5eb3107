package com.renretix.groceries_common_components.services.repositories

import promotioncard.MixAndMatchCardParams
import promotioncard.PromotionCardResult

/** The promotion cards: fetched from the service and kept on the device by carousel (vendor and cart) key. */
interface PromotionCardDataRepository {
    suspend fun fetchPersistentCardData(carouselId: String, params: MixAndMatchCardParams): PromotionCardResult?

    suspend fun updateLocalCardFlag(carouselId: String, hasPromotions: Boolean)

    suspend fun fetchMixAndMatchData(params: MixAndMatchCardParams): PromotionCardResult

    fun getLocalCardData(carouselId: String): PromotionCardResult?
}

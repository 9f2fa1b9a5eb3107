package com.renretix.groceries_common_components.services.datasources

import promotioncard.MixAndMatchCardData
import promotioncard.MixAndMatchCardParams

/** The mix-and-match card from the service; null when the service fails. */
interface PromotionCardDataRemoteDataSource {
    suspend fun fetchMixAndMatchCard(params: MixAndMatchCardParams): MixAndMatchCardData?
}

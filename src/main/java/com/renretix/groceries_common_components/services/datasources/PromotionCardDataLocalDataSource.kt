package com.renretix.groceries_common_components.services.datasources

import promotioncard.PromotionCardResult
import java.util.concurrent.ConcurrentHashMap

/** The promotion cards kept while the app runs, one per carousel (vendor and cart) key. */
class PromotionCardDataLocalDataSource {
    private val cards = ConcurrentHashMap<String, PromotionCardResult>()

    fun getCard(carouselId: String): PromotionCardResult? = cards[carouselId]

    fun saveCard(carouselId: String, card: PromotionCardResult) {
        cards[carouselId] = card
    }
}

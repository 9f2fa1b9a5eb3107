/*
 * Serves promotion cards by carousel id from a local store. A card is fetched from the remote
 * source when none is stored or when the stored one was fetched for a different code. Each remote
 * result is wrapped in a PromotionCardResult together with the params used for the fetch.
 */
package com.renretix.groceries_common_components.services.repositories

import com.renretix.groceries_common_components.services.datasources.PromotionCardDataLocalDataSource
import com.renretix.groceries_common_components.services.datasources.PromotionCardDataRemoteDataSource
import com.renretix.groceries_common_components.services.datasources.PromotionCardDataRemoteDataSourceImpl
import promotioncard.MixAndMatchCardParams
import promotioncard.PromotionCardResult

public class PromotionCardDataRepositoryImpl(
    private val localDataSource: PromotionCardDataLocalDataSource,
    remoteDataSource: PromotionCardDataRemoteDataSourceImpl
) : PromotionCardDataRepository {

    private val remoteDataSource: PromotionCardDataRemoteDataSource = remoteDataSource

    override suspend fun fetchPersistentCardData(
        carouselId: String,
        params: MixAndMatchCardParams
    ): PromotionCardResult? {
        var card = localDataSource.getCard(carouselId)

        // The cached card is reused only when it was fetched for the same code
        if (card == null || card.params?.code != params.code) {
            // The fresh result is saved even when its card data is null, because
            // fetchMixAndMatchData always returns a non-null result.
            card = fetchMixAndMatchData(params).also {
                localDataSource.saveCard(carouselId = carouselId, card = it)
            }
        }

        return card
    }

    override suspend fun updateLocalCardFlag(carouselId: String, hasPromotions: Boolean) {
        // Only a card that is already stored is updated; when none is stored, nothing is saved.
        localDataSource.getCard(carouselId)?.let { card ->
            localDataSource.saveCard(
                carouselId = carouselId,
                card = card.withUpdatedFlag(hasPromotions)
            )
        }
    }

    override suspend fun fetchMixAndMatchData(params: MixAndMatchCardParams): PromotionCardResult {
        val cardData = remoteDataSource.fetchMixAndMatchCard(params)
        // A null remote card is wrapped too, so a failed fetch still yields a result that carries
        // the params.
        return PromotionCardResult(true, params, cardData)
    }

    override fun getLocalCardData(carouselId: String): PromotionCardResult? {
        return localDataSource.getCard(carouselId)
    }
}

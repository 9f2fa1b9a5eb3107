package com.renretix.my_favorites.domain.usecases.favorites.delete

import com.renretix.my_favorites.extensions.FavoriteResult
import com.renretix.my_favorites.services.apiclient.FavoritesAPI
import com.renretix.servicecore.apiclients.manager.ApiResult
import java.util.concurrent.CancellationException

/**
 * Removes a favourite of [entityType] (ITEM: [entityId] of partner [partnerId]; PARTNER: the partner [entityId]).
 */
class DeleteFavoriteUseCase(
    private val favoritesAPI: FavoritesAPI,
) {
    suspend operator fun invoke(partnerId: Long?, entityId: Long, entityType: String): FavoriteResult = try {
        when (val result = favoritesAPI.deleteFavorite(entityId, entityType, partnerId)) {
            is ApiResult.Success -> FavoriteResult.Success
            is ApiResult.Failure -> FavoriteResult.Failure(Exception(result.error.message))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        FavoriteResult.Failure(e)
    }
}

package com.renretix.my_favorites.domain.usecases.favorites

import com.renretix.my_favorites.extensions.Result
import com.renretix.my_favorites.services.apiclient.FavoritesAPI
import com.renretix.servicecore.apiclients.manager.ApiResult
import java.util.concurrent.CancellationException

/**
 * The ids of the user's favourite items of the partner [partnerId].
 */
class FavoritesByPartnerUseCase(
    private val favoritesAPI: FavoritesAPI,
) {
    suspend operator fun invoke(partnerId: Long): Result<List<Long>> = try {
        when (val result = favoritesAPI.getItemFavoritesByPartner(partnerId, ITEM)) {
            is ApiResult.Success -> Result.Success(result.data.items.orEmpty())
            is ApiResult.Failure -> Result.Failure(Exception(result.error.message))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.Failure(e)
    }

    private companion object {
        const val ITEM = "ITEM"
    }
}

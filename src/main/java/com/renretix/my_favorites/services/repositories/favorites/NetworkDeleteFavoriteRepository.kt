/*
 * Removes a vendor from favorites through the network data source and returns a Result2 in place
 * of throwing. On a failed API result, handleError throws a domain exception that the catch below
 * turns into Result2.Failure, and coroutine cancellation is passed through unchanged.
 */
package com.renretix.my_favorites.services.repositories.favorites

import apierror.ApiError
import com.renretix.my_favorites.domain.usecases.exceptions.NoConnectionException
import com.renretix.my_favorites.domain.usecases.favorites.delete.exceptions.DeleteFavoriteException
import com.renretix.my_favorites.extensions.Result2
import com.renretix.my_favorites.services.datasource.NetworkFavoritesDataSource
import com.renretix.servicecore.apiclients.manager.ApiResult
import favoriterepositories.DeleteFavoriteRepository
import java.util.concurrent.CancellationException

internal class NetworkDeleteFavoriteRepository(
    private val favoritesDataSource: NetworkFavoritesDataSource,
) : DeleteFavoriteRepository {

    override suspend fun deleteFavorite(historyId: Long?, vendorId: Long, channel: String?): Result2<Unit> = try {
        val result = favoritesDataSource.deleteFavorite(historyId, vendorId, channel)
        // Because handleError never returns, Success is reached only when the API result is not a
        // Failure.
        if (result is ApiResult.Failure) handleError(result.error)
        Result2.Success(Unit)
    } catch (e: CancellationException) {
        // Caught ahead of Exception so cancellation propagates instead of becoming a failure
        // result.
        throw e
    } catch (e: Exception) {
        Result2.Failure(e)
    }

    private fun handleError(apiError: ApiError): Nothing {
        val errorCode = apiError.code
        val errorMessage = apiError.message
        // Codes 601 and 602 are reported as a lost connection
        throw when (errorCode) {
            601,
            602,
            -> NoConnectionException(errorMessage)

            else -> DeleteFavoriteException(errorMessage)
        }
    }
}

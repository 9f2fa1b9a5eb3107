/*
 * Adds a vendor to favorites through the network data source and reports the outcome as a Result2
 * instead of throwing. A failed API result is turned into a domain exception by handleError, and
 * the surrounding catch wraps it as Result2.Failure, while cancellation is rethrown.
 */
package com.renretix.my_favorites.services.repositories.favorites

import apierror.ApiError
import com.renretix.my_favorites.domain.usecases.exceptions.NoConnectionException
import com.renretix.my_favorites.domain.usecases.favorites.add.exceptions.AddFavoriteException
import com.renretix.my_favorites.extensions.Result2
import com.renretix.my_favorites.services.datasource.NetworkFavoritesDataSource
import com.renretix.servicecore.apiclients.manager.ApiResult
import favoriterepositories.AddFavoriteRepository
import java.util.concurrent.CancellationException

internal class NetworkAddFavoriteRepository(
    private val favoritesDataSource: NetworkFavoritesDataSource,
) : AddFavoriteRepository {

    override suspend fun addFavorite(historyId: Long?, vendorId: Long, channel: String?): Result2<Unit> = try {
        val result = favoritesDataSource.addFavorite(historyId, vendorId, channel)
        // handleError returns Nothing, so on failure the Success line below is never reached.
        if (result is ApiResult.Failure) handleError(result.error)
        Result2.Success(Unit)
    } catch (e: CancellationException) {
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

            else -> AddFavoriteException(errorMessage)
        }
    }
}

/*
 * Forwards adding and deleting a user's favorite vendor to the favorites API client; success
 * returns Unit and any failed ApiResult is rethrown as a ConnectionException with the error's
 * message and code.
 */
package com.renretix.joker.services.datasource

import com.renretix.joker.services.apiclient.FavoritesApiClient
import com.renretix.joker.utils.ConnectionException
import com.renretix.servicecore.apiclients.manager.ApiResult
import jokermodels.FavoriteRequest

class DefaultFavoritesDataSource(private val apiClient: FavoritesApiClient) : BasketDataRepository {

    override suspend fun addFavorite(userId: String, vendorId: String) {
        // Add sends both ids inside one FavoriteRequest, unlike delete, which passes them
        // separately.
        val result = apiClient.addFavorite(FavoriteRequest(userId, vendorId))
        when (result) {
            is ApiResult.Success -> Unit
            is ApiResult.Failure -> throw ConnectionException(result.error.message, result.error.code)
        }
    }

    override suspend fun deleteFavorite(userId: String, vendorId: String) {
        val result = apiClient.deleteFavorite(userId, vendorId)
        when (result) {
            is ApiResult.Success -> Unit
            is ApiResult.Failure -> throw ConnectionException(result.error.message, result.error.code)
        }
    }
}

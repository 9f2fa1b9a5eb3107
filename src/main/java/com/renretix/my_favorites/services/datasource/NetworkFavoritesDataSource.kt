/*
 * Implements FavoritesDataSource by forwarding each call to FavoritesAPI, holding no state beyond
 * the injected client. The two write calls (add and delete) pass identifiers to the client and
 * return its ApiResult unchanged. The three reads take a token and rebuild the client's result as
 * a Success or Failure carrying the same value.
 */
package com.renretix.my_favorites.services.datasource

import com.renretix.my_favorites.services.apiclient.FavoritesAPI
import com.renretix.my_favorites.services.dtos.favorites.AddFavoriteRequest
import com.renretix.servicecore.apiclients.manager.ApiResult
import favoritesdata.FavoritesDataSource
import favoritemodels.FavoriteItems
import favoritemodels.FavoriteVendors
import favoritemodels.FavoritesByPartner

class NetworkFavoritesDataSource(
    private val apiClient: FavoritesAPI,
) : FavoritesDataSource {

    override suspend fun addFavorite(
        userId: Long?,
        vendorId: Long,
        country: String,
    ): ApiResult<Unit> {
        // Both ids are sent as their decimal text, so vendorId 42 becomes "42" in the request body
        // alongside the country.
        val request = AddFavoriteRequest(
            country = country,
            userCode = userId.toString(),
            vendorCode = vendorId.toString(),
        )
        return apiClient.addFavorite(request)
    }

    override suspend fun deleteFavorite(
        userId: Long?,
        vendorId: Long,
        country: String,
    ): ApiResult<Unit> {
        // Unlike addFavorite, no request object is built: the ids go to the client as numbers, and
        // userId may stay nullable.
        return apiClient.deleteFavorite(
            userId = userId,
            vendorId = vendorId,
            country = country,
        )
    }

    override suspend fun getFavoritesByPartner(
        userId: Long,
        vendorId: Long,
        country: String,
        token: String,
    ): ApiResult<FavoritesByPartner> {
        // Rebuilds the client's result case by case, so a Success keeps its value and a Failure
        // keeps its failure value, giving callers the same outcome.
        return when (val result =
            apiClient.getItemFavoritesByPartner(userId, vendorId, country, token)) {
            is ApiResult.Success -> ApiResult.Success(value = result.value)
            is ApiResult.Failure -> ApiResult.Failure(value = result.value)
        }
    }

    override suspend fun getItems(
        userId: Long,
        country: String,
        token: String,
    ): ApiResult<FavoriteItems> {
        // Same pass-through as getFavoritesByPartner, but with no vendor filter.
        return when (val result = apiClient.getItemFavorites(userId, country, token)) {
            is ApiResult.Success -> ApiResult.Success(value = result.value)
            is ApiResult.Failure -> ApiResult.Failure(value = result.value)
        }
    }

    override suspend fun getVendors(
        userId: Long,
        country: String,
        token: String,
    ): ApiResult<FavoriteVendors> {
        // Same pass-through as getFavoritesByPartner, but for favorite vendors instead of items.
        return when (val result = apiClient.getVendorFavorites(userId, country, token)) {
            is ApiResult.Success -> ApiResult.Success(value = result.value)
            is ApiResult.Failure -> ApiResult.Failure(value = result.value)
        }
    }
}

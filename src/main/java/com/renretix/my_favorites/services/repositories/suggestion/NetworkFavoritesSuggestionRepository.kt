/*
 * Fetches a favorites suggestion and rejects suggestions through a network data source, turning
 * ApiResult outcomes into the app's Result type. Each public call runs inside runCatching: a
 * success is wrapped, with the suggestion first parsed by dataParser, and a failure goes through
 * throwApiError, which throws. The getOrElse branch then turns those exceptions into
 * Result.Failure. The suggestion request uses the country id and coordinates read from the
 * location repository at call time.
 */
package com.renretix.my_favorites.services.repositories.suggestion

import com.renretix.my_favorites.domain.usecases.exceptions.NoConnectionException
import com.renretix.my_favorites.domain.usecases.favorites.get.exceptions.GetFavoritesException
import com.renretix.my_favorites.extensions.Result
import com.renretix.my_favorites.services.datasource.suggestion.NetworkFavoritesSuggestionDataSource
import com.renretix.servicecore.apiclients.manager.ApiResult
import models.FavoriteSuggestion
import kotlin.coroutines.cancellation.CancellationException
import repositories.FavoritesSuggestionRepository
import errors.ApiError
import com.renretix.models.location.repositories.LocationDataRepository
import parsers.FavoritesSuggestionDataParser

class NetworkFavoritesSuggestionRepository(
    private val dataSource: NetworkFavoritesSuggestionDataSource,
    private val locationDataRepository: LocationDataRepository,
    private val dataParser: FavoritesSuggestionDataParser
) : FavoritesSuggestionRepository {

    override suspend fun getFavoritesSuggestion(): Result<FavoriteSuggestion> {
        return runCatching {
            when (val result = dataSource.getFavoritesSuggestion(
                locationDataRepository.getCountryId(), getLatitude(), getLongitude()
            )) {
                is ApiResult.Success -> Result.Success(dataParser.parse(result.data))
                is ApiResult.Failure -> throwApiError(result.error)
            }
        }.getOrElse { exception ->
            if (exception is CancellationException || exception !is Exception) {
                throw exception
            }
            Result.Failure(exception)
        }
    }

    /**
     * Coordinates are a "lat,long" string: "12.5,-3.2" gives "12.5" here and "-3.2" in
     * getLongitude, and null coordinates give "".
     */
    fun getLatitude(): String =
        locationDataRepository.getCoordinates()?.split(",")?.get(0) ?: ""

    fun getLongitude(): String =
        locationDataRepository.getCoordinates()?.split(",")?.get(1) ?: ""

    override suspend fun reject(id: Long): Result<Unit> {
        return runCatching {
            // The single id is sent as a one-element list.
            when (val result = dataSource.rejectRecommendations(listOf(id))) {
                is ApiResult.Success -> Result.Success(Unit)
                is ApiResult.Failure -> throwApiError(result.error)
            }
        }.getOrElse { exception ->
            if (exception is CancellationException || exception !is Exception) {
                throw exception
            }
            Result.Failure(exception)
        }
    }

    /**
     * Returning Nothing lets it stand as a branch of the when expressions above; for both calls,
     * any code other than 601 or 602 becomes GetFavoritesException.
     */
    private fun throwApiError(apiError: ApiError): Nothing {
        val code = apiError.code
        val message = apiError.message
        when (code) {
            // 601 and 602 are treated as connectivity failures
            601, 602 ->
                throw NoConnectionException(message)
            else -> throw GetFavoritesException(message)
        }
    }
}

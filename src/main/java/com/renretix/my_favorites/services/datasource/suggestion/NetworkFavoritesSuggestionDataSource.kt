/*
 * Implements FavoritesSuggestionDataSource on top of FavoritesSuggestionAPI, holding only the
 * injected client. Suggestion reads are rewrapped into a matching Success or Failure. Rejections
 * wrap the id list into one request and return the client's result unchanged.
 */
package com.renretix.my_favorites.services.datasource.suggestion

import com.renretix.my_favorites.services.apiclient.suggestion.FavoritesSuggestionAPI
import com.renretix.my_favorites.services.dtos.suggestion.RejectRecommendationRequest
import com.renretix.my_favorites.services.dtos.suggestion.SuggestedVendorResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import suggestiondata.FavoritesSuggestionDataSource

class NetworkFavoritesSuggestionDataSource(
    private val apiClient: FavoritesSuggestionAPI
) : FavoritesSuggestionDataSource {

    override suspend fun getFavoritesSuggestion(
        userId: Long, country: String, token: String
    ): ApiResult<SuggestedVendorResponse> =
        when (val result = apiClient.getFavoritesSuggestion(userId, country, token)) {
            is ApiResult.Success -> ApiResult.Success(value = result.value)
            is ApiResult.Failure -> ApiResult.Failure(value = result.value)
        }

    override suspend fun rejectRecommendations(userSwimlaneIdList: List<Long>): ApiResult<Unit> {
        // The whole list goes into a single request in the given order, and no check stops an
        // empty list from being sent.
        val request = RejectRecommendationRequest(
            rejectedUserSwimlaneReferenceId = userSwimlaneIdList
        )
        return apiClient.rejectRecommendations(request)
    }

}

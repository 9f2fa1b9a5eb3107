/*
 * Reads user-intel surveys through the API client and puts a cache in front of simple surveys
 * only. A cached simple survey comes back as Success without a network call. Successful fetches
 * fill the cache by survey id, and clearSimpleSurvey removes an entry so the next request fetches
 * again.
 */
package com.renretix.user_intel.services.datasources

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.user_intel.services.apiclient.UserIntelApiClient
import com.renretix.user_intel.services.model.response.SimpleSurveyResponse
import surveycache.SimpleSurveyCache

internal class UserIntelDataSourceImpl(
    private val userIntelApiClient: UserIntelApiClient,
    private val simpleSurveyCache: SimpleSurveyCache,
) : UserIntelDataSource {

    /**
     * Always goes to the API client; this survey never passes through the cache.
     */
    override suspend fun homeConformationSurvey(): ApiResult<SimpleSurveyResponse> =
        userIntelApiClient.homeConformationSurvey()

    // Serves a cached survey when present; otherwise fetches it and caches successful responses.
    override suspend fun simpleSurvey(surveyId: String): ApiResult<SimpleSurveyResponse> {
        simpleSurveyCache.get(surveyId)?.let { cachedSurvey ->
            return ApiResult.Success(cachedSurvey)
        }
        val result = userIntelApiClient.simpleSurvey(surveyId)
        // Failures are not cached, so a later call for the same id tries the API again.
        if (result is ApiResult.Success) {
            simpleSurveyCache.put(surveyId, result.data)
        }
        return result
    }

    override suspend fun clearSimpleSurvey(surveyId: String) = simpleSurveyCache.clear(surveyId)
}

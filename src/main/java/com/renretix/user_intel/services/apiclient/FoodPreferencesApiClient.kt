/*
 * Retrofit interface for reading and saving the current user's food preferences through the WS_GW1
 * gateway. Both calls suspend and return an ApiResponse: the GET yields the stored preferences,
 * and the PUT sends a FoodPreferencesRequest body.
 */
package com.renretix.user_intel.services.apiclient

import com.renretix.servicecore.apiclients.manager.ApiResponse
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.annotations.ServiceEndpoint
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.user_intel.services.model.response.FoodPreferencesResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import com.renretix.user_intel.services.model.request.FoodPreferencesRequest

@ServiceClient(type = UrlProvider.Type.WS_GW1)
internal interface FoodPreferencesApiClient {
    @ServiceEndpoint(type = UrlProvider.Type.WS_GW1)
    @GET("user/me/food-preferences")
    suspend fun getPreferences(): ApiResponse<FoodPreferencesResponse>

    /**
     * The PUT returns no payload, so callers only learn from the ApiResponse whether the save
     * worked.
     */
    @ServiceEndpoint(type = UrlProvider.Type.WS_GW1)
    @PUT("user/me/food-preferences")
    suspend fun savePreferences(@Body ids: FoodPreferencesRequest): ApiResponse<Unit>
}

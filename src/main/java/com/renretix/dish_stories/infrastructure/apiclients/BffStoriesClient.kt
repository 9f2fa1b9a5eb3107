package com.renretix.dish_stories.infrastructure.apiclients

import com.renretix.dish_stories.infrastructure.dtos.DishStoriesDTO
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ApiClient
import com.renretix.servicecore.internal.annotations.ServiceEndpoint
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Query

/** The food BFF's dish stories of a business type at a point. */
@ApiClient(type = UrlProvider.Type.WS_GW1)
interface BffStoriesClient {

    @ServiceEndpoint(type = UrlProvider.Type.WS_GW1)
    @GET("food-bff/dish-stories")
    suspend fun getDishStories(
        @Query("businessId") businessId: Int,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("query") query: String?,
    ): ApiResult<DishStoriesDTO>
}

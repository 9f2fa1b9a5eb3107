package com.renretix.servicecore.services

import com.renretix.models.results.TokenRefreshResult
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The session token service (see InitialData.getTokenDeferred): a new token for the app, and the
 * user's hash when one is signed in. Built on the base client, which has no token refresh.
 */
@ServiceInfo(type = UrlProvider.Type.WS1)
interface TokenApiClient {

    @ParseVersion
    @GET("oauth/refreshToken")
    suspend fun getTokenDeferred(
        @Query("app") request: String,
        @Query("hash") refreshToken: String? = null,
    ): ApiResult<TokenRefreshResult>
}

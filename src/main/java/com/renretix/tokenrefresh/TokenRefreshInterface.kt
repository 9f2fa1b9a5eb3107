/*
 * Declares a Retrofit endpoint that asks for a refreshed OAuth token and returns it as an Rx
 * Observable, with ServiceInfo giving a base URL and client name.
 */
package com.renretix.tokenrefresh

import com.renretix.models.results.TokenRefreshResult
import com.renretix.services.core.ServiceInfo

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

@ServiceInfo(
    url = "https://mobile-api.shop.example/mobile/v1/",
    name = "TokenRefreshClient"
)
interface TokenRefreshInterface {

    @GET("oauth/refreshToken")
    fun getToken(
        @Query("app") appName: String,
        @Query("hash") userHash: String? = null
    ): Observable<TokenRefreshResult>
}

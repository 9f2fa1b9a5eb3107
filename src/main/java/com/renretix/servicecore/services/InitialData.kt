/*
 * Declares the Retrofit endpoints the app calls at start-up: white-label configuration, app
 * initialisation, per-country initial data and token refresh. Each method's annotations set
 * version parsing, cache lifetimes and the UrlProvider.Type host to call. Paired methods hit the
 * same path, one returning an Rx Single and the deprecated twin replaced by a coroutine Deferred.
 * For the app-level calls, lifeTimeCache = 60 * 60 evaluates to 3600.
 */
package com.renretix.servicecore.services

import com.renretix.models.apidata.AppInitRequest
import com.renretix.models.results.ApplicationInitResult
import com.renretix.models.results.ConfigurationResult
import com.renretix.home.network.InitialDataResult
import com.renretix.models.results.TokenRefreshResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider

import io.reactivex.Observable
import io.reactivex.Single

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface InitialData {

    companion object {
        /**
         * A const val can be interpolated into annotation strings, so both app-init methods
         * resolve to "functions/appInit" from this single value.
         */
        const val APP_INIT_PATH = "appInit"
    }

    @ParseVersion
    @CacheInfo(lifeTimeCache = 60 * 60, lifeTimeOffline = 7)
    @ServiceInfo(type = UrlProvider.Type.WS2)
    @GET("functions/wlConfig")
    fun getAppConfig(
        @Query("app") appName: String
    ): Observable<ConfigurationResult>

    /** Initial data required for App. */
    @ParseVersion
    @CacheInfo(lifeTimeCache = 60 * 60, lifeTimeOffline = 7)
    @ServiceInfo(type = UrlProvider.Type.WS3)
    @Deprecated("Use getAppInitDeferred")
    @POST("functions/$APP_INIT_PATH")
    fun getAppInit(
        @Query("app") appName: String,
        @Query("hash") userHash: String? = null,
        @Body request: AppInitRequest = AppInitRequest()
    ): Single<ApplicationInitResult>

    /** Initial data required for App. */
    @ParseVersion
    @CacheInfo(lifeTimeCache = 60 * 60, lifeTimeOffline = 7)
    @ServiceInfo(type = UrlProvider.Type.WS3)
    @POST("functions/$APP_INIT_PATH")
    fun getAppInitDeferred(
        @Query("app") appName: String,
        @Query("hash") userHash: String? = null,
        @Body request: AppInitRequest = AppInitRequest()
    ): Deferred<ApplicationInitResult>

    /**
     * Here lifeTimeCache is 600 and lifeTimeOffline is 0. Calling with only countryId sends both
     * include flags as true.
     */
    @ParseVersion
    @CacheInfo(lifeTimeCache = 60 * 10, lifeTimeOffline = 0)
    @ServiceInfo(type = UrlProvider.Type.WS5)
    @GET("functions/countries/{countryId}/initialData")
    fun getInitialData(
        @Path("countryId") countryId: Long,
        @Query("includeFoodCategory") includeFoodCategory: Boolean = true,
        @Query("includeBusinessCategory") includeBusinessCategory: Boolean = true
    ): Deferred<InitialDataResult>

    @Deprecated("Use getTokenDeferred")
    @ParseVersion
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS1)
    @GET("oauth/refreshToken")
    fun getToken(
        @Query("app") appName: String,
        @Query("hash") userHash: String? = null
    ): Single<TokenRefreshResult>

    @ParseVersion
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS1)
    @GET("oauth/refreshToken")
    fun getTokenDeferred(
        @Query("app") appName: String,
        @Query("hash") userHash: String? = null
    ): Deferred<TokenRefreshResult>
}

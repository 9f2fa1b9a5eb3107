package com.renretix.servicecore.services

import com.renretix.models.apidata.AppInitRequest
import com.renretix.models.results.ApplicationInitResult
import com.renretix.models.results.ConfigurationResult
import com.renretix.home.network.InitialDataResult
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The startup calls of [InitialData] in their suspending ApiResult form: the app configuration,
 * the app init and the country's initial data.
 */
interface AppInitClient {

    @ParseVersion
    @CacheInfo(lifeTimeCache = 60 * 60, lifeTimeOffline = 7)
    @ServiceInfo(type = UrlProvider.Type.WS2)
    @GET("functions/wlConfig")
    suspend fun getAppConfig(@Query("app") appName: String): ApiResult<ConfigurationResult>

    @ParseVersion
    @CacheInfo(lifeTimeCache = 60 * 60, lifeTimeOffline = 7)
    @ServiceInfo(type = UrlProvider.Type.WS3)
    @POST("functions/${InitialData.APP_INIT_PATH}")
    suspend fun getAppInitDeferred(
        @Query("app") appName: String,
        @Query("hash") userHash: String? = null,
        @Body request: AppInitRequest = AppInitRequest(),
    ): ApiResult<ApplicationInitResult>

    @ParseVersion
    @CacheInfo(lifeTimeCache = 60 * 10, lifeTimeOffline = 0)
    @ServiceInfo(type = UrlProvider.Type.WS5)
    @GET("functions/countries/{countryId}/initialData")
    suspend fun getInitialNewData(
        @Path("countryId") countryId: Long,
        @Query("includeFoodCategory") includeFoodCategory: Boolean = true,
        @Query("includeBusinessCategory") includeBusinessCategory: Boolean = true,
    ): ApiResult<InitialDataResult>
}

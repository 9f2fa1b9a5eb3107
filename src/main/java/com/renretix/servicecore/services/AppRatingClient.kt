/*
 * Declares a Retrofit interface for app reviews, with one GET that returns a TargetingResult and
 * one POST that sends an AppReviewDT as the request body. Both methods carry the same project
 * annotations: USR_NOT_EXISTS in @Errors, @ParseVersion, a default @CacheInfo, and
 * UrlProvider.Type.WS_GW1 through @ServiceInfo.
 */
package com.renretix.servicecore.services

import com.renretix.models.models.app.rating.AppReviewDT
import com.renretix.models.models.app.rating.TargetingResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.Errors
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.core.errors.SupportedErrors
import com.renretix.servicecore.internal.utils.UrlProvider
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface AppRatingClient {
    /**
     * Takes no parameters, so the request is always the bare relative path.
     */
    @Errors(errors = [SupportedErrors.USR_NOT_EXISTS])
    @GET("application_reviews/targeting")
    @ParseVersion
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    fun checkUserTargeting(): Single<TargetingResult>

    /**
     * Retrofit's configured converter serializes the body. The response is typed Any, so callers
     * get no typed fields back.
     */
    @Errors(errors = [SupportedErrors.USR_NOT_EXISTS])
    @POST("application_reviews")
    @Headers("Accept: application/json")
    @ParseVersion
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    fun sendFeedback(@Body appReviewDT: AppReviewDT): Single<Any>
}

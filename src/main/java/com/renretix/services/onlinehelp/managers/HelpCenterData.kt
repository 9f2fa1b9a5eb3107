/*
 * Describes the GET helpcenter/url endpoint as a suspending Retrofit interface. Each argument maps
 * to a query parameter, and the response body is decoded into HelpCenterResult.
 */
package com.renretix.services.onlinehelp.managers

import com.renretix.models.models.helpcenter.HelpCenterResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Query

interface HelpCenterData {
    /**
     * Retrofit leaves out a query parameter whose value is null, so orderId is sent only when
     * present, while every other parameter is non-null and always sent. The timeZone argument goes
     * out under the lowercase name timezone.
     */
    @GET("helpcenter/url")
    @ParseVersion
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.BASE_GW)
    suspend fun getHelpCenterUrl(
        @Query("brand") brand: String,
        @Query("userId") userId: Long,
        @Query("userToken") userToken: String,
        @Query("timezone") timeZone: Int,
        @Query("appVersion") appVersion: String,
        @Query("orderId") orderId: Long?,
        @Query("email") email: String,
        @Query("country") country: String,
        @Query("language") language: String,
        @Query("verificationToken") verificationToken: String,
        @Query("name") name: String,
        @Query("guest") guest: Boolean,
        @Query("deviceId") deviceId: String,
    ): HelpCenterResult
}

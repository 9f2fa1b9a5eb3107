/*
 * Declares a Retrofit GET that returns the referral program for a country, city and device as a
 * Single of ReferralProgramObject.
 */
package com.renretix.servicecore.services

import com.renretix.models.results.ReferralProgramObject
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ReferralsData {

    /**
     * The countryCode argument fills the countryId query parameter. Both device identifiers are
     * required and are sent as given.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo
    @GET("referrals")
    fun getReferralCode(
            @Query("countryId") countryCode: Long,
            @Query("cityId") cityId: Long,
            @Query("deviceId") deviceId: String,
            @Query("deviceIdLegacy") deviceIdLegacy: String
    ): Single<ReferralProgramObject>
}

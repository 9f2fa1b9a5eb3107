/*
 * Declares a Retrofit GET for a user's session vouchers in one country, returned as a Single.
 * ServiceInfo tags it with UrlProvider.Type.WS3, and Errors lists VOUCHER_NOT_FOUND.
 */
package com.renretix.servicecore.services

import com.renretix.models.results.VoucherSessionResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.Errors
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.core.errors.SupportedErrors
import com.renretix.servicecore.internal.utils.UrlProvider
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface VouchersData {
    /**
     * The countryCode argument fills the countryId query parameter. compact is a required Boolean,
     * sent as compact=true or compact=false next to userId.
     */
    @CacheInfo
    @Errors(SupportedErrors.VOUCHER_NOT_FOUND)
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS3)
    @GET("vouchers/byUser")
    fun getUserSessionVouchers(
        @Query("userId") userId: Long,
        @Query("countryId") countryCode: Long,
        @Query("compact") compact: Boolean
    ): Single<VoucherSessionResult>
}

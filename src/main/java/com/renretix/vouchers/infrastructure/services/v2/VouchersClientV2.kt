/*
 * Declares the Retrofit calls for the V2 vouchers API on the WS_GW2 service: a coupon list queried
 * by point, country and optional restaurant, and one coupon's details by code.
 */
package com.renretix.vouchers.infrastructure.services.v2

import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceEndpoint
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.vouchers.domain.model.v2.CouponV2
import com.renretix.vouchers.domain.model.v2.UserCouponsV2
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface VouchersClientV2 {

    @ServiceInfo(type = UrlProvider.Type.WS_GW2)
    @ServiceEndpoint(type = UrlProvider.Type.WS_GW2)
    @ParseVersion
    @GET("vouchers")
    suspend fun getUserCouponsByRestaurant(
        @Query("point") point: String,
        @Query("countryId") countryCode: Long,
        @Query("restaurantId") restaurantId: Long?
    ): UserCouponsV2

    @ServiceInfo(type = UrlProvider.Type.WS_GW2)
    @ServiceEndpoint(type = UrlProvider.Type.WS_GW2)
    @ParseVersion
    @GET("vouchers/{code}/details")
    suspend fun getCouponDetails(
        @Path("code") code: String,
        @Query("point") point: String
    ): CouponV2
}

package com.renretix.vouchers.infrastructure.services.v2

import com.renretix.servicecore.internal.annotations.ServiceEndpoint
import com.renretix.servicecore.internal.annotations.ServiceRequest
import com.renretix.servicecore.internal.annotations.UrlType
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.vouchers.domain.model.v2.CouponV2
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import vouchersv2.UserCouponsResponseV2

/**
 * Gateway version of the coupon endpoints; no Authorization header or userId is passed here.
 */
internal interface VouchersClientV2 {

    @UrlType(type = UrlProvider.Type.WS_GW2)
    @ServiceEndpoint
    @ServiceRequest
    @GET("vouchers")
    suspend fun getUserCouponsByRestaurant(
        @Query("point") point: String,
        @Query("countryId") countryCode: Long,
        @Query("restaurantId") restaurantId: Long?
    ): UserCouponsResponseV2

    @UrlType(type = UrlProvider.Type.WS_GW2)
    @ServiceEndpoint
    @ServiceRequest
    @GET("vouchers/{code}/details")
    suspend fun getCouponDetails(
        @Path("code") code: String,
        @Query("point") point: String
    ): CouponV2
}

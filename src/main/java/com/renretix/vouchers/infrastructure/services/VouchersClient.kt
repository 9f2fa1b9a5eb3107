/*
 * Declares the Retrofit calls for the older vouchers API on the WS3 service: listing a user's
 * coupons, reserving a coupon code, and fetching one coupon's details. Each is a suspend function
 * whose response maps onto the Coupon or UserCoupons domain models.
 */
package com.renretix.vouchers.infrastructure.services

import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceEndpoint
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.vouchers.domain.model.Coupon
import com.renretix.vouchers.domain.model.UserCoupons
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

internal interface VouchersClient {

    @ServiceInfo(type = UrlProvider.Type.WS3)
    @ServiceEndpoint(type = UrlProvider.Type.WS3)
    @ParseVersion
    @GET("vouchers/byUser")
    suspend fun getUserCouponsByRestaurant(
        @Header(AUTHORIZATION) authorization: String,
        @Query("userId") userID: Long,
        @Query("countryId") countryCode: Long,
        @Query("restaurantId") restaurantId: Long?
    ): UserCoupons

    @ServiceInfo(type = UrlProvider.Type.WS3)
    @ServiceEndpoint(type = UrlProvider.Type.WS3)
    @ParseVersion
    @GET("vouchers/reserve")
    suspend fun getReserveCouponByRestaurant(
        @Header(AUTHORIZATION) authorization: String,
        @Query("userId") userID: Long,
        @Query("countryId") countryId: Long,
        @Query("code") couponCode: String,
        @Query("deviceId") deviceId: String,
        @Query("deviceIdLegacy") deviceIdLegacy: String,
        @Query("restaurantId") restaurantId: Long?,
        @Query("point") point: String
    ): Coupon

    @ServiceInfo(type = UrlProvider.Type.WS3)
    @ServiceEndpoint(type = UrlProvider.Type.WS3)
    @ParseVersion
    @GET("vouchers/{code}/details")
    suspend fun getCouponDetail(
        @Path("code") code: String,
        @Query("point") point: String
    ): Coupon

    companion object {
        private const val AUTHORIZATION = "Authorization"
    }
}

package com.renretix.vouchers.infrastructure.repositories

import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.vouchers.domain.model.Coupon
import com.renretix.vouchers.domain.model.UserCoupons
import com.renretix.vouchers.domain.model.VouchersService
import com.renretix.vouchers.infrastructure.services.VouchersClient

/**
 * The legacy (WS3) coupon endpoints behind VouchersService, one client proxy per endpoint as the
 * V2 retriever builds them.
 */
internal class NetworkVoucherRetriever(apiClient: ApiClient) : VouchersService {

    private val getCouponsApi = apiClient.create(VouchersClient::class, VouchersClient::getUserCouponsByRestaurant)
    private val reserveCouponApi = apiClient.create(VouchersClient::class, VouchersClient::getReserveCouponByRestaurant)
    private val getCouponDetailApi = apiClient.create(VouchersClient::class, VouchersClient::getCouponDetail)

    override suspend fun getUserCoupons(authorizationToken: String, userId: Long, countryId: Long, restaurantId: Long?): UserCoupons =
        getCouponsApi.getUserCouponsByRestaurant(authorizationToken, userId, countryId, restaurantId)

    override suspend fun getCouponDetail(code: String, point: String): Coupon =
        getCouponDetailApi.getCouponDetail(code, point)

    override suspend fun getReserveCoupon(
        authorizationToken: String,
        userId: Long,
        countryId: Long,
        code: String,
        deviceId: String,
        deviceIdLegacy: String,
        restaurantId: Long?,
        point: String,
    ): Coupon = reserveCouponApi.getReserveCouponByRestaurant(
        authorizationToken, userId, countryId, code, deviceId, deviceIdLegacy, restaurantId, point
    )
}

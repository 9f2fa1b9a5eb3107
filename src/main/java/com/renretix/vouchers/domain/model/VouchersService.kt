package com.renretix.vouchers.domain.model

/**
 * The coupon endpoints the use cases call; each call returns the service's result.
 */
interface VouchersService {
    /**
     * restaurantId is nullable, so coupons can be requested without a restaurant.
     */
    suspend fun getUserCoupons(
        authorizationToken: String,
        userId: Long,
        countryId: Long,
        restaurantId: Long?
    ): UserCoupons

    suspend fun getCouponDetail(
        code: String,
        point: String,
    ): Coupon

    suspend fun getReserveCoupon(
        authorizationToken: String,
        userId: Long,
        countryId: Long,
        code: String,
        deviceId: String,
        deviceIdLegacy: String,
        restaurantId: Long?,
        point: String,
    ): Coupon
}

package com.renretix.vouchers.domain.model.v2

interface VouchersServiceV2 {
    /**
     * restaurantId is optional and may be null.
     */
    suspend fun getUserCoupons(
        point: String,
        countryId: Long,
        restaurantId: Long?
    ): UserCouponsV2
    suspend fun getCouponDetail(code: String, point: String): CouponV2
}

package com.renretix.vouchers.infrastructure.repositories.v2

import apiclient.ApiClient
import com.renretix.vouchers.domain.model.v2.CouponV2
import com.renretix.vouchers.infrastructure.services.v2.VouchersClientV2
import vouchersv2.UserCouponsResponseV2
import vouchersv2.VoucherRetrieverV2

/**
 * Adapts the V2 client to the VoucherRetrieverV2 contract, mapping countryId onto the countryCode
 * query parameter.
 */
internal class NetworkVoucherRetrieverV2(apiClient: ApiClient) : VoucherRetrieverV2 {

    /**
     * Each proxy is created for a single endpoint method, so the coupons list and the details
     * calls go through separate instances.
     */
    private val getCouponsApi = apiClient.create(VouchersClientV2::class, VouchersClientV2::getUserCouponsByRestaurant) as VouchersClientV2
    private val getCouponDetailsApi = apiClient.create(VouchersClientV2::class, VouchersClientV2::getCouponDetails) as VouchersClientV2

    override suspend fun getUserCoupons(restaurantId: Long?, countryId: Long, point: String): UserCouponsResponseV2 =
        getCouponsApi.getUserCouponsByRestaurant(
            point = point,
            countryCode = countryId,
            restaurantId = restaurantId
        )

    /**
     * The code travels as a path segment, so it must be non-empty for the URL to resolve.
     */
    override suspend fun getCouponDetail(code: String, point: String): CouponV2 = getCouponDetailsApi.getCouponDetails(code, point)
}

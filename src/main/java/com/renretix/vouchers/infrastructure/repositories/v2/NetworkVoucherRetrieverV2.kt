/*
 * Serves the V2 vouchers service by handing each call straight to a generated client and returning
 * its response unchanged; the only state is the two client instances.
 */
package com.renretix.vouchers.infrastructure.repositories.v2

import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.vouchers.domain.model.v2.CouponV2
import com.renretix.vouchers.infrastructure.services.v2.VouchersClientV2
import com.renretix.vouchers.domain.model.v2.UserCouponsV2
import com.renretix.vouchers.domain.model.v2.VouchersServiceV2

/**
 * Adapts the V2 client to the VouchersServiceV2 contract, mapping countryId onto the countryCode
 * query parameter.
 */
internal class NetworkVoucherRetrieverV2(apiClient: ApiClient) : VouchersServiceV2 {

    private val getCouponsApi = apiClient.create(VouchersClientV2::class, VouchersClientV2::getUserCouponsByRestaurant) as VouchersClientV2
    private val getCouponDetailsApi = apiClient.create(VouchersClientV2::class, VouchersClientV2::getCouponDetails) as VouchersClientV2

    /**
     * countryId is passed through unchanged and goes out as the countryId query parameter; a null
     * restaurantId is left out of the request by Retrofit.
     */
    override suspend fun getUserCoupons(point: String, countryId: Long, restaurantId: Long?): UserCouponsV2 =
        getCouponsApi.getUserCouponsByRestaurant(
            point = point,
            countryCode = countryId,
            restaurantId = restaurantId
        )

    override suspend fun getCouponDetail(code: String, point: String): CouponV2 = getCouponDetailsApi.getCouponDetails(code, point)
}

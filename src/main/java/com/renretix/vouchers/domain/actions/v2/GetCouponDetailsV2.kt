/*
 * V2 counterpart of GetCouponDetails. It fetches a CouponV2 by code and sends the device position
 * as a "latitude,longitude" string taken from the location repository.
 */
package com.renretix.vouchers.domain.actions.v2

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.vouchers.domain.model.v2.CouponV2
import com.renretix.vouchers.domain.model.v2.VouchersServiceV2

class GetCouponDetailsV2(private val vouchersService: VouchersServiceV2,
                         private val locationDataRepository: LocationDataRepository) {
    suspend operator fun invoke(code: String): CouponV2 {
        return vouchersService.getCouponDetail(code, "${locationDataRepository.latitude},${locationDataRepository.longitude}")
    }
}

/*
 * Fetches one coupon's details by its code, sending the device's current position as a
 * "latitude,longitude" string read from the location repository.
 */
package com.renretix.vouchers.domain.actions

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.vouchers.domain.model.Coupon
import com.renretix.vouchers.domain.model.VouchersService

class GetCouponDetails(private val vouchersService: VouchersService, private val locationDataRepository: LocationDataRepository) {
    suspend operator fun invoke(code: String): Coupon {
        return vouchersService.getCouponDetail(code, "${locationDataRepository.latitude},${locationDataRepository.longitude}")
    }
}

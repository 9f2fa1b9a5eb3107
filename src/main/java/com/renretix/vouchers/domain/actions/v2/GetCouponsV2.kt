/*
 * Loads the user's V2 coupons. Unlike GetCoupons, it sends no token or user id, and it takes the
 * country id from the location repository rather than from the session.
 */
package com.renretix.vouchers.domain.actions.v2

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.vouchers.domain.model.v2.UserCouponsV2
import com.renretix.vouchers.domain.model.v2.VouchersServiceV2

class GetCouponsV2(private val vouchersService: VouchersServiceV2,
                   private val locationDataRepository: LocationDataRepository) {

    suspend operator fun invoke(restaurantId: Long?): UserCouponsV2 {
        return vouchersService.getUserCoupons("${locationDataRepository.latitude},${locationDataRepository.longitude}",
                locationDataRepository.countryId, restaurantId)
    }
}

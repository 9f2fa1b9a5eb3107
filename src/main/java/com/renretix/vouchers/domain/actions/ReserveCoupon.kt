/*
 * Reserves a coupon code for the current user by gathering the API token, user id, session
 * country, both device ids and the device position, then passing them in one call to the vouchers
 * service.
 */
package com.renretix.vouchers.domain.actions

import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.SessionProperties
import com.renretix.commons.properties.UserProperties
import com.renretix.models.extensions.comma
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.internal.core.ServiceProperties
import com.renretix.vouchers.domain.model.Coupon
import com.renretix.vouchers.domain.model.VouchersService

class ReserveCoupon(private val vouchersService: VouchersService,
                    private val sessionProperties: SessionProperties,
                    private val userProperties: UserProperties,
                    private val appProperties: AppProperties,
                    private val serviceProperties: ServiceProperties,
                    private val locationDataRepository: LocationDataRepository) {

    /**
     * The restaurantId defaults to null, so callers may reserve without naming a restaurant.
     */
    suspend operator fun invoke(code: String, restaurantId: Long? = null): Coupon {
        // As in GetCoupons, the !! throws when no user id is set; the position string joins
        // latitude and longitude with String.comma().
        return vouchersService.getReserveCoupon(serviceProperties.apiToken, userProperties.userId()!!, sessionProperties.getCountryId(),
                code, appProperties.deviceId, appProperties.deviceIdLegacy, restaurantId,
                locationDataRepository.latitude.toString() + String.comma() + locationDataRepository.longitude.toString())
    }
}

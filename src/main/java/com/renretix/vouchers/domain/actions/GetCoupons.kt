/*
 * Loads the user's coupons by passing the API token, the user id, the session country and an
 * optional restaurant id to the vouchers service.
 */
package com.renretix.vouchers.domain.actions

import com.renretix.commons.properties.SessionProperties
import com.renretix.commons.properties.UserProperties
import com.renretix.servicecore.internal.core.ServiceProperties
import com.renretix.vouchers.domain.model.UserCoupons
import com.renretix.vouchers.domain.model.VouchersService

class GetCoupons(private val vouchersService: VouchersService,
                 private val sessionProperties: SessionProperties,
                 private val userProperties: UserProperties,
                 private val serviceProperties: ServiceProperties) {

    suspend operator fun invoke(restaurantId: Long?): UserCoupons {
        // The !! throws a NullPointerException when userId() yields null, so a user id must
        // already be set before this runs.
        return vouchersService.getUserCoupons(serviceProperties.apiToken, userProperties.userId()!!, sessionProperties.getCountryId(), restaurantId)
    }
}

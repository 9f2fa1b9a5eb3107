/*
 * Contract for asking whether a delivery-time request allows ASAP and preorder.
 */
package com.renretix.checkout.ui.ordertimes

import com.renretix.checkout.services.dtos.DeliveryTimeRequest

interface OrderTimesRepository {
    suspend fun checkCapacity(request: DeliveryTimeRequest): Pair<Boolean, Boolean>
}

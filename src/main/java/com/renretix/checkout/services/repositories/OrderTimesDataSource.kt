/*
 * Declares a source of delivery times that answers a DeliveryTimeRequest through callbacks.
 */
package com.renretix.checkout.services.repositories

import com.renretix.checkout.services.dtos.DeliveryTimeRequest
import com.renretix.checkout.services.dtos.DeliveryTimeResult
import com.renretix.models.errors.ServiceError

interface OrderTimesDataSource {
    /**
     * onError is nullable, so a caller may pass null and get no error callback.
     */
    fun getDeliveryTimeItems(
        request: DeliveryTimeRequest,
        onSuccess: (result: DeliveryTimeResult) -> Unit,
        onError: ((error: ServiceError) -> Unit)?,
    )
}

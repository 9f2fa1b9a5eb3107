/*
 * Fetches order times for a vendor location through an API client and reports the outcome through
 * callbacks. The request's vendor id, lat and lng go to getOrderTimes, and the awaited result goes
 * to onSuccess. Any exception becomes an APP_UNHANDLED_ERROR ServiceError with code 0 and the
 * exception message.
 */
package com.renretix.checkout.services.repositories

import com.renretix.checkout.services.apiclient.OrderTimesApi
import com.renretix.checkout.services.dtos.DeliveryTimeRequest
import com.renretix.checkout.services.dtos.DeliveryTimeResult
import com.renretix.commons.util.functions.launchTask
import com.renretix.models.errors.KnowErrors
import com.renretix.models.errors.ServiceError
import com.renretix.servicecore.internal.core.ApiClient

class OrderTimesDataSourceImp(
    apiClient: ApiClient
) : OrderTimesDataSource {
    private val apiInterface = apiClient.create(OrderTimesApi::class, OrderTimesApi::getOrderTimes)

    override fun getDeliveryTimeItems(
        request: DeliveryTimeRequest,
        onSuccess: (deliveryResultDeliveryTimesApiInfo: DeliveryTimeResult) -> Unit,
        onError: ((ServiceError) -> Unit)?
    ) {
        // When onError is null the handler invokes nothing, so a failure reaches neither callback.
        launchTask(exceptionHandler = { onError?.invoke(ServiceError(KnowErrors.APP_UNHANDLED_ERROR, 0, it.message)) }) {
            val result =
                apiInterface.getOrderTimes(request.vendorId, request.lat, request.lng).await()
            onSuccess(result)
        }
    }
}

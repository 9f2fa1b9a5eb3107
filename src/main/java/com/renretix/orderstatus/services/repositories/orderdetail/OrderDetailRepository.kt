package com.renretix.orderstatus.services.repositories.orderdetail

import com.renretix.models.errors.ServiceError
import com.renretix.orderstatus.services.dtos.OrderDetailResponse

/**
 * Results come back through callbacks rather than a return value. Callers that need the result
 * must pass onSuccess.
 */
public interface OrderDetailRepository {

    /**
     * Get order detail by order id
     *
     * @param orderId Id of the order to fetch.
     * @param countryId Id of the country.
     * @param onError function performed when failed request
     * @param onSuccess function performed when a response is successfully obtained.
     */
    public suspend fun getOrderDetail(
        orderId: Long,
        countryId: Long,
        onError: ((ServiceError) -> Unit)? = null,
        onSuccess: ((OrderDetailResponse) -> Unit)? = null
    )
}

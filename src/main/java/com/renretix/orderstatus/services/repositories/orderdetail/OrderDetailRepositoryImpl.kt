/*
 * Fetches one order's detail by order and country id through the API manager, which sends failures
 * to onError and hands the response to onSuccess unchanged; no id is treated specially.
 */
package com.renretix.orderstatus.services.repositories.orderdetail

import com.renretix.models.errors.ServiceError
import com.renretix.orderstatus.services.apiclient.OrderDetailApi
import com.renretix.orderstatus.services.dtos.OrderDetailResponse
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.internal.core.ApiClient

internal class OrderDetailRepositoryImpl(
    private val apiClient: ApiClient,
    private val apiManager: ApiManager
) : OrderDetailRepository {

    override suspend fun getOrderDetail(
        orderId: Long,
        countryId: Long,
        onError: ((ServiceError) -> Unit)?,
        onSuccess: ((OrderDetailResponse) -> Unit)?
    ) {
        apiManager.call(
            apiClient.create(OrderDetailApi::class, OrderDetailApi::getOrderDetailAsync)
                .getOrderDetailAsync(orderId, countryId),
            onError
        ) { orderDetailResponse -> onSuccess?.invoke(orderDetailResponse) }
    }
}

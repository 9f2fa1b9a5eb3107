package com.renretix.order_actions_webview.services.repositories

import com.renretix.models.errors.ServiceError
import com.renretix.order_actions_webview.businesslogic.entities.OrderCancellationResult
import com.renretix.order_actions_webview.services.apiclient.OrderActionsApi
import com.renretix.order_actions_webview.services.dtos.OrderCancellationRequest
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import javax.inject.Inject

/**
 * The version of the repository that the app's Hilt graph builds (OrderActionsRepositoryImpl.kt is
 * another version's, on use cases that stand nowhere): asks the order-actions service for the
 * cancellation page of an order.
 */
class OrderActionsRepositoryImpl @Inject constructor(
    private val retrofitGenerator: RetrofitGenerator
) : OrderActionsRepository {

    override suspend fun getOrderCancellationUrl(
        request: OrderCancellationRequest,
        onSuccess: ((OrderCancellationResult) -> Unit)?,
        onError: ((ServiceError) -> Unit)?
    ) {
        when (val result = retrofitGenerator.create(OrderActionsApi::class.java)
            .getOrderCancellationUrl(request.orderId, request.country, request.flow)) {
            is ApiResult.Success -> onSuccess?.invoke(OrderCancellationResult(result.data.url))
            is ApiResult.Failure -> onError?.invoke(
                ServiceError(
                    internalCode = result.error.code,
                    remoteCode = result.error.statusCode,
                    message = result.error.message,
                    errorResponse = result.error.body
                )
            )
        }
    }
}

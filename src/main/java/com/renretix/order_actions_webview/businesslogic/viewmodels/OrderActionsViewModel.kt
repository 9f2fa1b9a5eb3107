/*
 * Abstract view model contract: callers request a cancellation URL with an
 * OrderCancellationRequest. Because the request method returns nothing, callers read the outcome
 * from the orderActionsStateResult LiveData.
 */
package com.renretix.order_actions_webview.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.renretix.order_actions_webview.businesslogic.entities.OrderActionsStateResult
import com.renretix.order_actions_webview.services.dtos.OrderCancellationRequest

abstract class OrderActionsViewModel : ViewModel() {

    abstract fun getOrderCancellationUrl(orderCancellationRequest: OrderCancellationRequest)

    abstract val orderActionsStateResult: LiveData<OrderActionsStateResult>
}

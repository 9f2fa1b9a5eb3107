package com.renretix.order_actions_webview.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renretix.order_actions_webview.businesslogic.entities.OrderActionsStateResult
import com.renretix.order_actions_webview.services.dtos.OrderCancellationRequest
import com.renretix.order_actions_webview.services.repositories.OrderActionsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The version of the view model that the app's Hilt graph builds (OrderActionsViewModelImpl.kt is
 * another version's): fetches the cancellation page's url and publishes it, or the failure.
 */
@HiltViewModel
class OrderActionsViewModelImpl @Inject constructor(
    private val orderActionsRepository: OrderActionsRepository
) : OrderActionsViewModel() {

    private val _orderActionsStateResult = MutableLiveData<OrderActionsStateResult>()

    override val orderActionsStateResult: LiveData<OrderActionsStateResult>
        get() = _orderActionsStateResult

    override fun getOrderCancellationUrl(orderCancellationRequest: OrderCancellationRequest) {
        viewModelScope.launch {
            orderActionsRepository.getOrderCancellationUrl(
                request = orderCancellationRequest,
                onSuccess = { _orderActionsStateResult.postValue(OrderActionsStateResult.Success(it.url)) },
                onError = { _orderActionsStateResult.postValue(OrderActionsStateResult.Failed) }
            )
        }
    }
}

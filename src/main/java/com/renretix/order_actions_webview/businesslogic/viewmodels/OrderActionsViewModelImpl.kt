/*
 * Turns each order action request into one state result for a WebView screen. Each request method
 * launches a coroutine on the main dispatcher in viewModelScope and calls the matching use case
 * with the request wrapper. It then writes either Success with the returned url or ActionRequired
 * with the request's action into one shared LiveData. Because every action writes to that single
 * LiveData, observers see only the latest result, and overlapping requests may finish in a
 * different order than they were called. A separate method publishes a toast message event on the
 * order status event bus and leaves the LiveData alone.
 */
package com.renretix.order_actions_webview.businesslogic.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renretix.order_actions_webview.businesslogic.entities.NavigationDataWrapper
import com.renretix.order_actions_webview.businesslogic.entities.WebViewDataWrapper
import eventbus.OrderStatusEventBus
import events.OrderStatusEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import states.OrderActionsStateResult
import usecases.BasketRecreationUrlUseCase
import usecases.ChangeAddressUrlUseCase
import usecases.ChangeDeliveryNotesUrlUseCase
import usecases.ClaimInterceptorDeeplinkUseCase
import usecases.OrderCancellationUrlUseCase
import usecases.OrderModificationUrlUseCase
import usecases.PostDeliveryIssueUrlUseCase
import usecases.ReclamationUrlUseCase
import usecases.SelfCompensationUrlUseCase

/**
 * Holds one use case per order action plus the event bus, and each request method uses exactly one
 * of them.
 */
class OrderActionsViewModelImpl(
    private val getOrderCancellationUrlUseCase: OrderCancellationUrlUseCase,
    private val getChangeAddressUrlUseCase: ChangeAddressUrlUseCase,
    private val getOrderModificationUrlUseCase: OrderModificationUrlUseCase,
    private val getSelfCompensationUrlUseCase: SelfCompensationUrlUseCase,
    private val getChangeDeliveryNotesUrlUseCase: ChangeDeliveryNotesUrlUseCase,
    private val getBasketRecreationUrlUseCase: BasketRecreationUrlUseCase,
    private val getReclamationUrlUseCase: ReclamationUrlUseCase,
    private val getPostDeliveryIssueUrlUseCase: PostDeliveryIssueUrlUseCase,
    private val getClaimInterceptorDeeplinkUseCase: ClaimInterceptorDeeplinkUseCase,
    private val orderStatusEventBus: OrderStatusEventBus,
) :
    OrderActionsViewModel() {
    /**
     * Shared output for all nine url and deeplink methods. It holds no value until the first
     * request completes, and each new result replaces the previous one.
     */
    private val _orderActionsStateResult: MutableLiveData<OrderActionsStateResult> =
        MutableLiveData<OrderActionsStateResult>()

    /**
     * Requests the basket recreation WebView url.
     */
    override fun getBasketRecreationUrl(basketRecreationRequest: WebViewDataWrapper) {
        // Setting LiveData.value must happen on the main thread, which is why every launch here
        // uses Dispatchers.Main. viewModelScope cancels the coroutine once the view model is
        // cleared, so a late result is not written.
        viewModelScope.launch(Dispatchers.Main) {
            val result = getBasketRecreationUrlUseCase(basketRecreationRequest)
            // A null result means the use case produced no url. The request's own action is then
            // passed on as ActionRequired. For example, a request whose action is some value A
            // yields ActionRequired(A) instead of Success.
            if (result != null) {
                _orderActionsStateResult.value = OrderActionsStateResult.Success(result.url)
            } else {
                _orderActionsStateResult.value = OrderActionsStateResult.ActionRequired(basketRecreationRequest.action)
            }
        }
    }

    /**
     * Requests the change address WebView url.
     */
    override fun getChangeOrderAddressUrl(changeOrderAddress: WebViewDataWrapper) {
        viewModelScope.launch(Dispatchers.Main) {
            val result = getChangeAddressUrlUseCase(changeOrderAddress)
            if (result != null) {
                _orderActionsStateResult.value = OrderActionsStateResult.Success(result.url)
            } else {
                _orderActionsStateResult.value = OrderActionsStateResult.ActionRequired(changeOrderAddress.action)
            }
        }
    }

    /**
     * The same pattern as the url methods, but it takes a NavigationDataWrapper and resolves a
     * deeplink instead of a WebView url.
     */
    override fun getClaimInterceptorNavigationDeeplink(wrapper: NavigationDataWrapper) {
        viewModelScope.launch(Dispatchers.Main) {
            val result = getClaimInterceptorDeeplinkUseCase(wrapper)

            if (result != null) {
                _orderActionsStateResult.value = OrderActionsStateResult.Success(result.url)
            } else {
                // The wrapper here carries no action, so the failure case reports ActionRequired
                // with an empty string.
                _orderActionsStateResult.value = OrderActionsStateResult.ActionRequired("")
            }
        }
    }

    /**
     * Requests the change delivery notes WebView url.
     */
    override fun getDeliveryNotesUrl(deliveryNotesRequest: WebViewDataWrapper) {
        viewModelScope.launch(Dispatchers.Main) {
            val result = getChangeDeliveryNotesUrlUseCase(deliveryNotesRequest)
            if (result != null) {
                _orderActionsStateResult.value = OrderActionsStateResult.Success(result.url)
            } else {
                _orderActionsStateResult.value = OrderActionsStateResult.ActionRequired(deliveryNotesRequest.action)
            }
        }
    }

    /**
     * Returns the mutable backing instance itself rather than a read-only view, so callers observe
     * the same object every method writes to.
     */
    override fun getOrderActionsStateResult(): MutableLiveData<OrderActionsStateResult> {
        return _orderActionsStateResult
    }

    /**
     * Requests the cancel order WebView url.
     */
    override fun getOrderCancellationUrl(orderCancellationRequest: WebViewDataWrapper) {
        // Same flow as the other url methods: cancellation url on success, otherwise the
        // cancellation request's action.
        viewModelScope.launch(Dispatchers.Main) {
            val result = getOrderCancellationUrlUseCase(orderCancellationRequest)
            if (result != null) {
                _orderActionsStateResult.value = OrderActionsStateResult.Success(result.url)
            } else {
                _orderActionsStateResult.value = OrderActionsStateResult.ActionRequired(orderCancellationRequest.action)
            }
        }
    }

    /**
     * Requests the edit order WebView url.
     */
    override fun getOrderItemsModificationUrl(orderItemsModification: WebViewDataWrapper) {
        // The modification use case receives the whole wrapper, and only its action is read here
        // when the result is null.
        viewModelScope.launch(Dispatchers.Main) {
            val result = getOrderModificationUrlUseCase(orderItemsModification)
            if (result != null) {
                _orderActionsStateResult.value = OrderActionsStateResult.Success(result.url)
            } else {
                _orderActionsStateResult.value = OrderActionsStateResult.ActionRequired(orderItemsModification.action)
            }
        }
    }

    /**
     * Requests the post delivery issue WebView url.
     */
    override fun getPostDeliveryIssueUrl(postDeliveryIssueRequest: WebViewDataWrapper) {
        // Follows the same success-or-action rule, so a post delivery issue request without a url
        // still produces a state for observers.
        viewModelScope.launch(Dispatchers.Main) {
            val result = getPostDeliveryIssueUrlUseCase(postDeliveryIssueRequest)
            if (result != null) {
                _orderActionsStateResult.value = OrderActionsStateResult.Success(result.url)
            } else {
                _orderActionsStateResult.value = OrderActionsStateResult.ActionRequired(postDeliveryIssueRequest.action)
            }
        }
    }

    /**
     * Requests the reclamation WebView url.
     */
    override fun getReclamationUrl(reclamationRequest: WebViewDataWrapper) {
        viewModelScope.launch(Dispatchers.Main) {
            val result = getReclamationUrlUseCase(reclamationRequest)
            if (result != null) {
                _orderActionsStateResult.value = OrderActionsStateResult.Success(result.url)
            } else {
                _orderActionsStateResult.value = OrderActionsStateResult.ActionRequired(reclamationRequest.action)
            }
        }
    }

    /**
     * Requests the self compensation WebView url.
     */
    override fun getSelfCompensationUrl(selfCompensationRequest: WebViewDataWrapper) {
        // This is the last of the url methods. Like the rest, it overwrites whatever result an
        // earlier action left in the LiveData.
        viewModelScope.launch(Dispatchers.Main) {
            val result = getSelfCompensationUrlUseCase(selfCompensationRequest)
            if (result != null) {
                _orderActionsStateResult.value = OrderActionsStateResult.Success(result.url)
            } else {
                _orderActionsStateResult.value = OrderActionsStateResult.ActionRequired(selfCompensationRequest.action)
            }
        }
    }

    /**
     * Does not touch the shared LiveData. The message only reaches subscribers of the order status
     * event bus.
     */
    override fun notifyOrderStatusRefresh(toastMessage: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // Wraps the text in a ToastMessage event. The message is passed through unchanged,
            // even if it is empty.
            orderStatusEventBus.publish(OrderStatusEvent.ToastMessage(toastMessage))
        }
    }
}

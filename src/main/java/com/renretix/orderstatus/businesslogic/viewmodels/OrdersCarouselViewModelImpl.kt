package com.renretix.orderstatus.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.commons.orders.OrderStatusNotificationHandler
import com.renretix.commons.orders.OrderStatusPushNotificationListener
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.orderstatus.businesslogic.usecases.GetCurrentOrdersUseCase
import com.renretix.orderstatus.businesslogic.usecases.IsOnlineHelpFlagEnabledUseCase
import com.renretix.orderstatus.utils.helper.OrderStatusViewState

class OrdersCarouselViewModelImpl(
    private val userDataRepository: UserDataRepository,
    private val orderStatusNotificationHandler: OrderStatusNotificationHandler,
    private val getCurrentOrdersUseCase: GetCurrentOrdersUseCase,
    private val isOnlineHelpFlagEnabled: IsOnlineHelpFlagEnabledUseCase,
) : OrdersCarouselViewModel(), OrderStatusPushNotificationListener {

    override val orderStatusViewState: LiveData<OrderStatusViewState>
        get() = _orderStatusViewState
    private val _orderStatusViewState = MutableLiveData<OrderStatusViewState>()
    val showOnlineHelpLink: LiveData<Boolean>
        get() = _showOnlineHelpLink
    private val _showOnlineHelpLink = MutableLiveData<Boolean>()

    override fun getCurrentOrders() {
        // This runs on every load, including each retry, before the orders are fetched: an order
        // status push then loads the orders again.
        orderStatusNotificationHandler.setPushNotificationListener(this)
        CoroutineLauncher.launch(
            dispatcherType = DispatcherType.IO,
            // Loading the orders failed: the carousel hides.
            onError = { _orderStatusViewState.postValue(OrderStatusViewState.HandleOrderCarouselError) },
        ) {
            // A null result from the use case shows no orders, so the carousel hides and asks its
            // host to update.
            val orders = getCurrentOrdersUseCase.execute(userId = userDataRepository.getUserId())
            _orderStatusViewState.postValue(OrderStatusViewState.LoadCurrentOrders(orders.orEmpty()))
        }
    }

    override fun updateContentByPushNotificationArrived() {
        getCurrentOrders()
    }

    fun checkOnlineHelpEnabled() {
        CoroutineLauncher.launch {
            // The help link's visibility follows the flag's current value each time this is
            // called.
            _showOnlineHelpLink.postValue(isOnlineHelpFlagEnabled())
        }
    }

    fun retry() {
        // Loading is set first so the carousel shows progress until the reload replaces it with
        // the orders.
        _orderStatusViewState.value = OrderStatusViewState.ShowLoadingCardsOrderStatusView
        getCurrentOrders()
    }
}

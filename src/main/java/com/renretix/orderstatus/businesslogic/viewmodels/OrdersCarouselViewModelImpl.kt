package com.renretix.orderstatus.businesslogic.viewmodels

import androidx.lifecycle.e0_2
import androidx.lifecycle.h0_2
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.orderstatus.businesslogic.usecases.GetCurrentOrdersUseCase
import com.renretix.orderstatus.businesslogic.usecases.IsOnlineHelpFlagEnabledUseCase
import com.renretix.orderstatus.utils.helper.OrderCarouselState
import en1.UserSessionProvider
import lh0.OrderStatusNotificationHandler

class OrdersCarouselViewModelImpl(
    private val userDataRepository: UserSessionProvider,
    private val orderStatusNotificationHandler: OrderStatusNotificationHandler,
    private val getCurrentOrdersUseCase: GetCurrentOrdersUseCase,
    private val isOnlineHelpFlagEnabled: IsOnlineHelpFlagEnabledUseCase,
) : OrdersCarouselViewModel() {

    override val viewState: h0_2<OrderCarouselState>
        get() = _viewState
    private val _viewState = h0_2<OrderCarouselState>()
    override val showOnlineHelpLink: e0_2<Boolean>
        get() = _showOnlineHelpLink
    private val _showOnlineHelpLink = h0_2<Boolean>()

    override fun loadCurrentOrders() {
        // This runs on every load, including each retry, before the orders are fetched.
        orderStatusNotificationHandler.register(this)
        CoroutineLauncher.multiTask(
            dispatcher = DispatcherType.IO
        ) {
            addTask {
                // A null result from the use case shows the empty state, so callers never get
                // Success with null orders.
                getCurrentOrdersUseCase.execute(userId = userDataRepository.getUserId())?.let { orders ->
                    _viewState.m(OrderCarouselState.Success(orders = orders))
                } ?: run {
                    _viewState.m(OrderCarouselState.Empty)
                }
            }
            // Falls back to the empty state when loading the orders fails.
            setExceptionHandler {
                // The fallback is posted from a MAIN-dispatcher launch instead of the handler's
                // own context.
                CoroutineLauncher.launch(dispatcher = DispatcherType.MAIN) {
                    _viewState.m(OrderCarouselState.Empty)
                }
            }
        }
    }

    fun checkOnlineHelpEnabled() {
        CoroutineLauncher.launch {
            // The help link's visibility follows the flag's current value each time this is
            // called.
            _showOnlineHelpLink.m(isOnlineHelpFlagEnabled.isEnabled())
        }
    }

    override fun retry() {
        // Loading is set first so the carousel shows progress until the reload replaces it with
        // Success or Empty.
        _viewState.m(OrderCarouselState.Loading)
        loadCurrentOrders()
    }
}

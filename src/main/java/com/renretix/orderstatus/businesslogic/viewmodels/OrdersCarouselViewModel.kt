package com.renretix.orderstatus.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.orderstatus.utils.helper.OrderStatusViewState

/**
 * The orders carousel's view model: loads the user's current orders and tells the carousel what to
 * show (the orders, the loading cards, or nothing when the load fails).
 */
abstract class OrdersCarouselViewModel : BaseViewModel() {
    abstract val orderStatusViewState: LiveData<OrderStatusViewState>

    abstract fun getCurrentOrders()
}

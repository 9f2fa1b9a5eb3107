/*
 * Sends the view model's order status events through an OrderStatusEventCollector until collection
 * ends.
 */
package com.renretix.orderstatus.businesslogic.viewmodels.v2

internal suspend fun OrderStatusViewModelImpl.subscribeOrderStatusEventBus() {
    orderStatusEventBus.events().collect(OrderStatusEventCollector(viewModel = this))
}

/*
 * Closed set of states the order status screen can be told to render; only the current-orders
 * state and the error state carry data, the error naming which screen type failed, while every
 * other state is a singleton signal.
 */
package com.renretix.orderstatus.utils.helper

import com.renretix.orderstatus.services.dtos.Order
import com.renretix.orderstatus.utils.enums.OrderStatusScreenType

sealed class OrderStatusViewState {
	object LoadOrderStatusForm : OrderStatusViewState()
	data class LoadCurrentOrders(val orders: List<Order>) : OrderStatusViewState()
	object LoadOrderStatusBottomSheet : OrderStatusViewState()
	object LoadOrderStatusCompleted : OrderStatusViewState()
	data class LoadOrderStatusError(val orderStatusScreenType: OrderStatusScreenType) : OrderStatusViewState()
	object HandleOrderCarouselError : OrderStatusViewState()
	object ShowLoadingCardsOrderStatusView : OrderStatusViewState()
	object UpdateOrderStatus : OrderStatusViewState()
	object ClearFragments : OrderStatusViewState()
}

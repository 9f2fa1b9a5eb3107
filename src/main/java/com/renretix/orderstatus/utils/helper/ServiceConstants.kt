/*
 * Relative endpoint paths whose brace placeholders are filled with a user or order ID, plus a
 * sentinel user ID and an error message.
 */
package com.renretix.orderstatus.utils.helper

object ServiceConstants {

	const val URL_GET_CURRENT_ORDERS_BY_USER_ID = "order-status/users/{userId}/orders"
	const val URL_GET_ORDER_BY_ID = "order-status/orders/{orderId}"
	const val URL_GET_ORDER_TRACKING_BY_ID = "order-status/orders/{orderId}/tracking"
	const val URL_GET_CURRENT_ORDER_DELIVERY_NOTES = "order-status/orders/{orderId}/notes"

	const val URL_GET_DETAIL = "orders/inProcess/detail/{orderId}"
	/**
	 * This is the same path string as the notes getter above.
	 */
	const val URL_SET_DELIVERY_NOTES = "order-status/orders/{orderId}/notes"

	const val NOT_LOGGED = 0L
	const val INVALID_ORDER_ID = "Invalid order ID"
}

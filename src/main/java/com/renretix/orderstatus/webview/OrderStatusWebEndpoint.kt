/*
 * Paths added to a base address; each value starts with a slash.
 */
package com.renretix.orderstatus.webview

enum class OrderStatusWebEndpoint(val value: String) {
    ORDER_COMPLETED("/order-status/completed"),
    ORDER_DETAIL("/order-details")
}

package com.renretix.orderstatus.utils.enums

/**
 * The screens the order status shows in place of an order; [screenType] is the value a state
 * fragment's arguments carry.
 */
enum class OrderStatusScreenType(val screenType: Int) {
    SCREEN_TYPE_NO_INTERNET_CONNECTION(0),
    SCREEN_TYPE_NO_ORDER_STATUS_SERVICE(1),
    CANCELED_ORDER_CONTROL(2),
}

package com.renretix.orderstatus.utils.enums

/**
 * Origin strings are camelCase and differ from the constant names.
 */
enum class OrderStatusOrigin(val origin: String) {

    HOME(origin = "home"),
    PUSH(origin = "push"),
    MY_ORDERS("myOrders"),
    SAMPLE_APP(origin = "sampleApp"),
    UNKNOWN(origin = "unknown")
}

/*
 * Maps each origin to a camelCase string; MY_ORDERS passes its string positionally, the others by
 * named argument.
 */
package com.renretix.orderstatus.utils.enums

enum class OrderStatusOrigin(val origing: String) {

    HOME(origing = "home"),
    PUSH(origing = "push"),
    MY_ORDERS("myOrders"),
    SAMPLE_APP(origing = "sampleApp"),
    SHOP_LIST(origing = "shopList"),
    LAUNCHER(origing = "launcher"),
    CHALLENGES(origing = "challenges"),
    UNKNOWN(origing = "unknown")
}

/*
 * Lists the kinds of shown message, each paired with a lowercase snake_case string. toString()
 * returns that string, so string templates print it instead of the constant name.
 */
package com.renretix.detail.entities.tracking

enum class ShownMessageType(val value: String) {
    PREORDER("preorder"),
    OPENS_LATER("opens_later"),
    MOMENTARILY_CLOSED("momentarily_closed"),
    CLOSED_PROFILE("closed_profile"),
    CLOSED_TODAY("closed_today"),
    FREE_DELIVERY_BASKET_SIZE("free_delivery_basket_size"),
    NO_PREORDER_BUCKETS_AVAILABLE("no_preorder_buckets_available"),
    HIGH_DEMAND("high_demand"),
    NO_IMMEDIATE_DELIVERY("no_immediate_delivery");

    override fun toString() = value
}

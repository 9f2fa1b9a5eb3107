/*
 * Lists the places a shop click can come from, each paired with a lowercase string value.
 */
package com.renretix.home.model.tracking

internal enum class ShopClickOrigin(val value: String) {
    SHOP_LIST("shop_list"),
    SWIMLANE("swimlane"),
    MY_FAVORITES("my_favorites"),
    MY_STAMPS("my_stamps"),
    ORDER_STATUS("order_status")
}

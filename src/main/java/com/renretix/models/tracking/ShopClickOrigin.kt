/*
 * Origins of a shop click, each mapped to a lowercase snake_case string value.
 */
package com.renretix.models.tracking

enum class ShopClickOrigin(val value: String) {
    SHOP_LIST("shop_list"),
    SWIMLANE("swimlane"),
    MY_FAVORITES("my_favorites"),
    MY_STAMPS("my_stamps"),
    ORDER_STATUS("order_status")
}

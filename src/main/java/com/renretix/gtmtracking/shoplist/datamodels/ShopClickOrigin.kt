/*
 * Lists the places a shop click can come from, each with the lowercase string it reports.
 */
package com.renretix.gtmtracking.shoplist.datamodels

enum class ShopClickOrigin(val value: String) {
    SHOP_LIST("shop_list"),
    SHOP_LIST_FALLBACK("shop_list_fallback"),
    SWIMLANE("swimlane"),
    MY_FAVORITES("my_favorites"),
    MY_STAMPS("my_stamps"),
    ORDER_STATUS("order_status")
}

package com.renretix.models.enums

/**
 * Where the shop detail was opened from, as tracking reports it.
 */
enum class ShopDetailEnumOrigin(val value: String) {
    SHOP_LIST("shop_list"),
    SWIMLANE("swimlane"),
    FEATURE_PRODUCT("feature_product"),
    MY_FAVORITE("my_favorite"),
    MY_STAMP("my_stamp"),
    SUBSCRIPTION_PROGRAM("subscription_program"),
    NOT_SET("(not set)")
}

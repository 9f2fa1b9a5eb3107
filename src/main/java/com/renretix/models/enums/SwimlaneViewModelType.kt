package com.renretix.models.enums

/**
 * The kind of content a home swimlane shows; value is the type the server sends.
 */
enum class SwimlaneViewModelType(val value: String) {
    CATEGORIES("CATEGORIES"),
    PARTNERS("PARTNERS"),
    LAST_PARTNERS("LAST_PARTNERS"),
    PRODUCTS("PRODUCTS"),
    ANY_PRODUCT("ANY_PRODUCT"),
    PRODUCTS_SHELVES("PRODUCTS_SHELVES"),
    REPEAT_ORDER("REPEAT_ORDER"),
    ORDER_STATUS("ORDER_STATUS")
}

/*
 * Maps a swim lane type string to an enum constant, using DEFAULT for anything it does not
 * recognise.
 */
package com.renretix.launcher.businesslogic.entities

enum class SwimLaneType(var value: String) {

    PRODUCTS("products"),
    PRODUCTS_SHELVES("products_shelves"),
    CATEGORIES("categories"),
    PARTNERS("partners"),
    LAST_PARTNERS("last_partners"),
    REPEAT_ORDER("repeat_order"),
    ANY_PRODUCT("any_product"),
    ORDER_STATUS("order_status"),
    DEFAULT("default");

    companion object {
        fun fromValue(type: String?): SwimLaneType {

            if (type == null || type.isEmpty()) return DEFAULT

            // Matching is exact and case-sensitive, so "Products" yields DEFAULT.
            return values().find { it.value == type } ?: DEFAULT
        }

        /**
         * True only for a known non-default type; the string "default" also returns false.
         */
        fun supportedType(type: String?) = fromValue(type) != DEFAULT
    }
}

package com.renretix.cart_x.domain.entities

/**
 * The cart screen event an error report names.
 */
enum class ErrorEvent(val description: String) {
    VIEW_CART("view_cart"),
    VIEW_LAST_AISLE("view_last_aisle"),
    UPDATE_ITEM_FROM_PRODUCT_LIST("update_item_from_product_list"),
    REMOVE_ITEM_FROM_PRODUCT_LIST("remove_item_from_product_list"),
}

/**
 * The operation an error report names; reported by its name.
 */
enum class ErrorUseCase {
    CART_X_SCREEN_LOADED,
    CART_X_UPDATE_ITEM,
    CART_X_REMOVE_ITEM,
    LAST_AISLE_SCREEN_LOADED,
}

package com.renretix.groceries_and_shops_commons.businesslogic.entities

/**
 * Represents the type of cart operation performed.
 */
enum class CartOperationType {
    /**
     * Distinguishes single-item changes from a whole-cart update.
     */
    ADD_ITEM,
    UPDATE_ITEM,
    UPDATE_CART,
    DELETE_ITEM
}

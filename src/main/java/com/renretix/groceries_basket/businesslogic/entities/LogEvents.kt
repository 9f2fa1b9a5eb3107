/*
 * Internal log events pairing each basket-screen user action, such as viewing, updating or
 * removing items, with a readable description.
 */
package com.renretix.groceries_basket.businesslogic.entities

internal enum class LogEvents(val description: String) {
    VIEW_BASKET("The user views basket screen"),
    UPDATE_ITEM_FROM_PRODUCT_LIST("The user update quantity product by the stepper on product item list"),
    REMOVE_ITEM_FROM_PRODUCT_LIST("The user remove product by the product item card slide or by the stepper on it"),
    VIEW_IMAGE_ITEM_LIST("The user views the image of product in item list")
}

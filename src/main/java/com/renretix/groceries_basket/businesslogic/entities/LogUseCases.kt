/*
 * Four basket log use cases: screen load, item update, item removal, image load.
 */
package com.renretix.groceries_basket.businesslogic.entities

enum class LogUseCases {
    BASKET_SCREEN_LOADED,
    BASKET_UPDATE_ITEM,
    BASKET_REMOVE_ITEM,
    BASKET_LOAD_IMAGE
}

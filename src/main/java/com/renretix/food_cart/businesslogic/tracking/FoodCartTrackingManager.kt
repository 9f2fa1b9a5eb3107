/*
 * Declares five cart tracking calls, each taking its own data model, for implementations to report
 * user actions in the cart. The companion holds string constants, such as screen and
 * quantity-change labels, that none of these declarations use directly.
 */
package com.renretix.food_cart.businesslogic.tracking

interface FoodCartTrackingManager {
    fun trackProductSwiped(data: FoodCartSwipedTrackingModel)
    fun trackProductDeleteClicked(data: FoodCartDeleteClickedModel)
    fun trackCartUpdated(data: FoodCartUpdateTrackingModel)
    fun trackAddToCart(data: FoodAddToCartTrackingModel)
    fun trackReadMoreClicked(data: FoodReadMoreTrackingModel)

    companion object {
        const val CART = "cart"
        const val PRODUCT_CARD = "product_card"
        const val MIN_ORDER_VALUE = "minOrderValue"
        const val DELETE_PRODUCT = "delete_product"
        const val LESS_QUANTITY = "less_quantity"
        const val MORE_QUANTITY = "more_quantity"
        const val COMPLETE = "complete"
    }
}

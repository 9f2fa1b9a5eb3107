/*
 * Declares the click-tracking contract for the green component, plus the fixed strings its
 * implementation writes as action, cart status and screen values.
 */
package com.renretix.food_cart.businesslogic.tracking

interface GreenComponentTrackingManager {

    fun trackGreenComponentClick(model: GreenComponentTrackingModel)

    companion object {
        const val OFF = "off"
        const val ON = "on"
        const val COMPLETED = "completed"
        const val MIN_ORDER_VALUE = "minOrderValue"
        const val SCREEN_NAME = "Cart"
        const val SCREEN_TYPE = "cart"
    }
}

/*
 * Carries the cart, shop and disposable-option values that GreenComponentTrackingManagerImpl reads
 * when it builds its event.
 */
package com.renretix.food_cart.businesslogic.tracking

data class GreenComponentTrackingModel(
    val isDisposableOptionSelected: Boolean,
    val shopId: Long,
    val guid: String,
    val cartValue: Double,
    val subTotal: Double,
    val status: Boolean,
    val minDeliveryAmount: Double,
    val cartQuantity: Int
)

/*
 * Holds delivery values already formatted as text, plus the display mode and optional fee details.
 */
package com.renretix.dx.view.uimodels

data class DeliveryInfoUI(
    val deliveryTime: String,
    val serviceFee: String,
    val minTotalOrder: String,
    val styleId: Int,
    val deliveryInfoType: DeliveryInfoType,
    val plusDeliveryFee: PlusDeliveryFee?,
    val isFoodShop: Boolean = true
)

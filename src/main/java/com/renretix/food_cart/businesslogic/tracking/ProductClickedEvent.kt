package com.renretix.food_cart.businesslogic.tracking

/** A product of the cart or its suggestions opened by the user. */
data class ProductClickedEvent(
    val productIndex: Int,
    val shopId: Long,
    val shopOpen: Boolean,
    val shopName: String,
    val shopClosePreorder: Boolean,
    val shopDiscount: Boolean,
    val productTaxRate: String?,
    val upsellingItem: String?,
    val productLimitQuantity: Int?,
    val productIsMostOrdered: Boolean,
    val hasDescription: Boolean,
    val productCategory: String?,
    val productUnitSalePrice: Double
)

package com.renretix.models.apidata

/**
 * Data transfer object for checking the bin and discounts
 */
class BinDiscountDT(
    val issuers: String,

    val restaurantId: Long,

    val cityId: Long,

    val totalAmount: Double,

    val shippingAmount: Double,
)

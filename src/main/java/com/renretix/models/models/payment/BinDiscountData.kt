/*
 * Immutable holder of a discount amount along with its original value, original type, name and
 * payer.
 */
package com.renretix.models.models.payment

class BinDiscountData(
    val amount: Double,
    val orderDiscountPaidBy: String,
    val name: String,
    val originalValue: Double,
    val originalType: String
)

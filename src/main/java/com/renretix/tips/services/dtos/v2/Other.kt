/*
 * Holds a currency, display text, min and max amounts, and precision.
 */
package com.renretix.tips.services.dtos.v2

data class Other(
    val currency: Currency,
    val displayValue: String,
    val maxAmount: Double,
    val minAmount: Double,
    val precision: Int
)

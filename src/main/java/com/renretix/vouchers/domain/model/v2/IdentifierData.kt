/*
 * Pairs an id and a value; discount amount defaults to 0.0, discount type to null.
 */
package com.renretix.vouchers.domain.model.v2

data class IdentifierData(
    val id: Long,
    val value: String,
    val discountAmount: Double? = 0.0,
    val discountType: String? = null
)

/*
 * Records a product transaction's result; only success has no default, so every construction must
 * supply it.
 */
package com.renretix.detail.entities.domain

import com.renretix.models.extensions.empty

data class ProductTransaction(
    val productId: Long = -1,
    val quantity: Int = 0,
    val guid: String = String.empty(),
    val success: Boolean,
    val hasFreeShippingFee: Boolean = false
)

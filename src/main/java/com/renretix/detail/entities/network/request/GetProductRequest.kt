/*
 * Identifies one product by productId within the shop given by shopId.
 */
package com.renretix.detail.entities.network.request

data class GetProductRequest(
    val productId: Long,
    val shopId: Long
)

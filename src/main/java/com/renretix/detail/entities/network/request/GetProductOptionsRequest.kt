/*
 * Names a product within a shop; max is held as a String, not a number.
 */
package com.renretix.detail.entities.network.request

data class GetProductOptionsRequest(
    val productId: Long,
    val shopId: Long,
    val max : String
)

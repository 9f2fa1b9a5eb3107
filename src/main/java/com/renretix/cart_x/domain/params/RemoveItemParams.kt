package com.renretix.cart_x.domain.params

/**
 * The cart item [itemId] to take out of the basket [basketId] of the shop [vendorId]; [callback]
 * is the address the item's component gave for the change.
 */
data class RemoveItemParams(
    val itemId: String,
    val vendorId: Long,
    val basketId: String,
    val businessType: String = "",
    val occasion: String = "",
    val callback: String = "",
)

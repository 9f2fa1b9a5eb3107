package com.renretix.cart_x.domain.params

/**
 * The new [quantity] (in [unit]) of the cart item [itemId] in the basket [basketId] of the shop
 * [vendorId]; [callback] is the address the item's component gave for the change.
 */
data class UpdateItemQuantityParams(
    val itemId: String,
    val quantity: Float,
    val vendorId: Long,
    val basketId: String,
    val businessType: String = "",
    val occasion: String = "",
    val unit: String = "",
    val callback: String = "",
)

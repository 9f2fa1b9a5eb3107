package com.renretix.cart_client.presentation.models

import com.renretix.cart_client.businesslogic.models.BusinessCart

/**
 * The cart as the food screens read it from CartEventFlow.cartFlow(): the shop, the cart's guid,
 * its products and the selected occasion.
 */
public data class CartState(
    val shop: Shop?,
    val cartInfo: CartInfo?,
    val products: List<Product>?,
    val occasionInfo: OccasionInfo?,
) {
    public data class Shop(val id: Long)

    public data class CartInfo(val guid: String)

    public data class Product(val guid: String?, val id: Int?, val name: String?, val quantity: Int?)

    public data class OccasionInfo(val occasion: String?)
}

public fun BusinessCart.mapToModel(): CartState = CartState(
    shop = shopId?.let { CartState.Shop(it) },
    cartInfo = cartGuid?.let { CartState.CartInfo(it) },
    products = products.map { CartState.Product(it.guid, it.id, it.name, it.quantity) },
    occasionInfo = CartState.OccasionInfo(occasion),
)

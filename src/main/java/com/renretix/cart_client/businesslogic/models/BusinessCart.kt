package com.renretix.cart_client.businesslogic.models

/**
 * The cart as the BFF last returned it: the shop, the cart's guid, its products and the selected
 * occasion. Every cart call answers the whole cart, so each one yields a new BusinessCart.
 */
public data class BusinessCart(
    val shopId: Long?,
    val cartGuid: String?,
    val products: List<CartProduct>,
    val occasion: String?,
)

public data class CartProduct(
    val guid: String?,
    val id: Int?,
    val name: String?,
    val quantity: Int?,
)
